package com.valmeto.isp.common;

import java.util.HashMap;
import java.util.Map;

public enum ReleaseVersion {
    /* IMPORTANT: the versions should be appended in STRICTLY increasing ORDER!!!!
     *            never change the order below  */
    VERSION_901,
    VERSION_910,
    VERSION_950;
    
    /**
     * Every constant needs an entry here; otherwise getVersionString returns null for it.
     */
    private static final Map<ReleaseVersion, String> map = new HashMap<ReleaseVersion, String>();
    static {
        map.put(VERSION_901,        "9.0.1");
        map.put(VERSION_910,        "9.1.0");
        map.put(VERSION_950,        "9.5.0");
    }
    
    /**
     * Order comparisons rely on declaration order, so this must name the newest declared constant.
     */
    private static final ReleaseVersion currentVersion = VERSION_950;

    public static ReleaseVersion getCurrentReleaseVersion() {
        return currentVersion;
    }
    
    public String getVersionString() {
        return map.get(this);
    }
    
}
