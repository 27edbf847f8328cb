package com.valmeto.isp.common;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message code keys and utility methods.
 *
 */
public enum IspcmnMsg implements InfaMessageEnum {
    
    /**
     * An unknown location.
     */
   UNKNOWN_LOCATION("ISPCMN_10000","UNKNOWN_LOCATION"),

    /**
     * Legal notice - Copyright notice.
     */
    SHORT_COPYRIGHT("ISPCMN_10001", "SHORT_COPYRIGHT"),

    /**
     * Legal notice - Rights reservation.
     */
    SHORT_COPYRIGHT_RIGHTS_RESERVATION("ISPCMN_10002", "SHORT_COPYRIGHT_RIGHTS_RESERVATION"),

    /**
     * Legal notice - Patent notice.
     */
    SHORT_COPYRIGHT_PATENT("ISPCMN_10003", "SHORT_COPYRIGHT_PATENT"),

    /**
     * Legal notice - Full copyright notice.
     */
    FULL_COPYRIGHT("ISPCMN_10004", "FULL_COPYRIGHT"),

    /**
     * Legal notice - Rights reservation.
     */
    FULL_COPYRIGHT_RIGHTS_RESERVATION("ISPCMN_10005", "FULL_COPYRIGHT_RIGHTS_RESERVATION"),

    /**
     * Legal notice - Proprietary info.
     */
    FULL_COPYRIGHT_PROPRIETARY_INFO("ISPCMN_10006", "FULL_COPYRIGHT_PROPRIETARY_INFO"),

    /**
     * Legal notice - Restrictions, copy rights.
     */
    FULL_COPYRIGHT_RESTRICTIONS("ISPCMN_10007", "FULL_COPYRIGHT_RESTRICTIONS"),

    /**
     * Legal notice - Trademarks.
     */
    FULL_COPYRIGHT_TRADEMARKS("ISPCMN_10008", "FULL_COPYRIGHT_TRADEMARKS"),

    /**
     * Legal notice - DataDirect.
     */
    FULL_COPYRIGHT_DATADIRECT("ISPCMN_10009", "FULL_COPYRIGHT_DATADIRECT"),

    /**
     * Legal notice - ACE.
     */
    FULL_COPYRIGHT_ACE("ISPCMN_10010", "FULL_COPYRIGHT_ACE"),

    /**
     * Legal notice - JBoss.
     */
    FULL_COPYRIGHT_JBOSS("ISPCMN_10011", "FULL_COPYRIGHT_JBOSS"),
    
    /**
     * Legal notice - JBoss part 1.
     */
    FULL_COPYRIGHT_JBOSS_PART_1("ISPCMN_10012", "FULL_COPYRIGHT_JBOSS_PART_1"),

    /**
     * Legal notice - JBoss part 2.
     */
    FULL_COPYRIGHT_JBOSS_PART_2("ISPCMN_10013", "FULL_COPYRIGHT_JBOSS_PART_2"),

    /**
     * Legal notice - Miti.
     */
    FULL_COPYRIGHT_MITI("ISPCMN_10014", "FULL_COPYRIGHT_MITI"),

    /**
     * Legal notice - Apache.
     */
    FULL_COPYRIGHT_APACHE("ISPCMN_10015", "FULL_COPYRIGHT_APACHE"),

    /**
     * Legal notice - OpenSSL.
     */
    FULL_COPYRIGHT_OPENSSL("ISPCMN_10016", "FULL_COPYRIGHT_OPENSSL"),

    /**
     * Legal notice - zlib.
     */
    FULL_COPYRIGHT_ZLIB("ISPCMN_10017", "FULL_COPYRIGHT_ZLIB"),

    /**
     * Legal notice - cURL.
     */
    FULL_COPYRIGHT_CURL("ISPCMN_10018", "FULL_COPYRIGHT_CURL"),

    /**
     * Legal notice - PCRE.
     */
    FULL_COPYRIGHT_PCRE("ISPCMN_10019", "FULL_COPYRIGHT_PCRE"),

    /**
     * Legal notice - InstallAnywhere.
     */
    FULL_COPYRIGHT_INSTALLANYWHERE("ISPCMN_10020", "FULL_COPYRIGHT_INSTALLANYWHERE"),

    /**
     * Legal notice - OpenLDAP.
     */
    FULL_COPYRIGHT_OPENLDAP("ISPCMN_10021", "FULL_COPYRIGHT_OPENLDAP"),

    /**
     * Legal notice - Patents.
     */
    FULL_COPYRIGHT_PATENT("ISPCMN_10022", "FULL_COPYRIGHT_PATENT"),

    /**
     * Disclaimer.
     */
    FULL_COPYRIGHT_DISCLAIMER("ISPCMN_10023", "FULL_COPYRIGHT_DISCLAIMER"),
    
    /**
     * Disclaimer part 1.
     */
    FULL_COPYRIGHT_DISCLAIMER_PART_1("ISPCMN_10024", "FULL_COPYRIGHT_DISCLAIMER_PART_1"),    

    /**
     * Disclaimer part 2.
     */
    FULL_COPYRIGHT_DISCLAIMER_PART_2("ISPCMN_10025", "FULL_COPYRIGHT_DISCLAIMER_PART_2"),
    
    /**
     * Invalid address format.
     */
    INVALID_ADDR_FORMAT("ISPCMN_10026", "INVALID_ADDR_FORMAT");
    
    private final String msgCode;
    private final String msgKey;

    private final static String resourceBaseName = "com.valmeto.isp.common" + ".messages";
    /**
     * Caches one bundle per locale. Two threads missing the same locale may both load it; the
     * later put replaces the earlier one, and each caller still returns the bundle it loaded.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    /**
     * Reads Locale.getDefault() on every call, so a change of default locale takes effect on the
     * next lookup.
     */
    public static ResourceBundle getResourceBundle() {
        /*
         * This ensures that currently selected locale is taken into account
         * while choosing the resource bundle.
         */
        return getResourceBundle(Locale.getDefault());
    }

    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (null == bundle) {
            // Throws MissingResourceException when no bundle exists for the base name. getText
            // catches it and falls back to the key, and isAvailable returns false.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale, IspcmnMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    private IspcmnMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }

    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }

    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }

    public static InfaMessage getInfaMessage(IspcmnMsg msgId) {
        // Passes a null argument array, so getText-style formatting is skipped rather than run
        // with zero arguments.
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(IspcmnMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText(IspcmnMsg msgId) {
        // The cast makes args itself null, not a one-element array holding null, so the pattern is
        // returned unformatted.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    public static String getText(IspcmnMsg msgId, Object... args) {
        return getText(msgId, Locale.getDefault(), args);
    }

    public static String getText(IspcmnMsg msgId, Locale locale, Object... args) {
        try {
            // The bundle is keyed by the message code, e.g. "ISPCMN_10000". The message key is
            // used only in the fallback below.
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Null args return the raw pattern, so quotes and braces stay literal. An empty array
            // still goes through MessageFormat, which consumes single quotes.
            if (args == null) {
                return unformattedMsg;
            } else {
                // The locale is passed so that numbers and dates among the args are formatted for
                // that locale.
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                return formatter.format(args);
            }
        } catch (MissingResourceException mre) {
            /*
             * Without a resource, fall back to the message key, followed by
             * the arguments if there are any.
             */
            if (args == null) {
                return msgId.getMsgKey();
            } else {
                // For example, UNKNOWN_LOCATION with args {"a", 1} gives "UNKNOWN_LOCATION [a,
                // 1]".
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }

    public static boolean isAvailable(IspcmnMsg msgId) {
        try {
            // Always checks the default locale, whatever locale a later getText call may use.
            String msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException mre) {
            return false;
        }
    }    
}
