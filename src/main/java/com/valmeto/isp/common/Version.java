/*
 * Holds the build number, the build timestamp and the release string as constants, plus two arrays
 * of legal-notice texts. Each array entry is the message text from the InfaMessage of the matching
 * IspcmnMsg constant. Because the arrays are static final, their texts are resolved only once,
 * when the class is initialized.
 */
package com.valmeto.isp.common;

import java.util.Date;

/**
 * Build and release information constants.
 *
 */
public class Version {

    public static final int BUILD_NUMBER = 745;
    /**
     * Timestamp in milliseconds since the epoch, as taken by the Date(long) constructor.
     */
    public static final Date BUILD_DATE = new Date(1339794243150L);
    /**
     * Same string that ReleaseVersion maps to VERSION_950, but nothing links the two values.
     */
    public static final String RELEASE_VERSION = "9.5.0";
    
    public static final String[] SHORT_COPYRIGHT = {
        IspcmnMsg.SHORT_COPYRIGHT.getInfaMessage().getMessage(),
        IspcmnMsg.SHORT_COPYRIGHT_RIGHTS_RESERVATION.getInfaMessage().getMessage(),
        IspcmnMsg.SHORT_COPYRIGHT_PATENT.getInfaMessage().getMessage(),
    };

    /**
     * Eighteen entries. The JBoss and disclaimer entries each join three messages as main + "\"" +
     * part1 + "\"" + part2, which puts the first part in double quotes.
     */
    public static final String[] FULL_COPYRIGHT = {
        IspcmnMsg.FULL_COPYRIGHT.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_RIGHTS_RESERVATION.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_PROPRIETARY_INFO.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_RESTRICTIONS.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_TRADEMARKS.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_DATADIRECT.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_ACE.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_JBOSS.getInfaMessage().getMessage() + "\"" + IspcmnMsg.FULL_COPYRIGHT_JBOSS_PART_1.getInfaMessage().getMessage() + 
        "\"" + IspcmnMsg.FULL_COPYRIGHT_JBOSS_PART_2.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_MITI.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_APACHE.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_OPENSSL.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_ZLIB.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_CURL.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_PCRE.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_INSTALLANYWHERE.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_OPENLDAP.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_PATENT.getInfaMessage().getMessage(),
        IspcmnMsg.FULL_COPYRIGHT_DISCLAIMER.getInfaMessage().getMessage() + "\"" + IspcmnMsg.FULL_COPYRIGHT_DISCLAIMER_PART_1.getInfaMessage().getMessage() + 
        "\"" + IspcmnMsg.FULL_COPYRIGHT_DISCLAIMER_PART_2.getInfaMessage().getMessage(),
    };
}
