/*
 * Finds the runtime home from the INFA_HOME system property and derives the
 * server/upgrade/cfgfiles directory beneath it, returning null when the home is unset or the
 * directory is absent.
 */
package com.valmeto.isp.common.utilities;

import java.io.File;

public final class RuntimeUtility
{
  public static final String TOMCAT_WIN_DIR = "\\server\\tomcat\\bin";
  public static final String TOMCAT_UNIX_DIR = "/server/tomcat/bin";
  public static final String SERVER = "server";
  public static final String UPGRADE = "upgrade";
  public static final String CFGFILES = "cfgfiles";
  public static final String INFA_HOME = "INFA_HOME";
  
  public static String getRuntimeDirectory()
  {
    String homeDir = System.getProperty(INFA_HOME);
    if (!StringUtility.isEmpty(homeDir))
    {
      // The trailing separator lets callers append subdirectory names directly; an empty home is
      // returned unchanged.
      homeDir += File.separator;
    }
    return homeDir;
  }
  
  public static File getUpgradeConfigFilesDir()
  {
    String installDir = getRuntimeDirectory();
    if (StringUtility.isEmpty(installDir))
    {
      return null;
    }
    // For example, a home of "/opt/rt/" on Unix yields "/opt/rt/server/upgrade/cfgfiles".
    String cfgDir = installDir + SERVER + File.separatorChar + UPGRADE + File.separatorChar + CFGFILES;
    File cfgFileDir = new File(cfgDir);
    if(!cfgFileDir.exists())
    {
      return null;
    }
    return cfgFileDir;
  }
}
