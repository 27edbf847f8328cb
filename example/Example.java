import java.util.Date;

import com.valmeto.isp.common.IspcmnMsg;
import com.valmeto.isp.common.ReleaseVersion;
import com.valmeto.isp.common.Version;
import com.valmeto.isp.common.utilities.DateUtility;
import com.valmeto.isp.common.utilities.MRUCache;

/**
 * A short use of the library, run after the build with
 * java -cp target/classes example/Example.java
 */
public class Example {
    public static void main(String[] args) {
        System.out.println("Release: " + ReleaseVersion.getCurrentReleaseVersion().getVersionString());
        System.out.println(IspcmnMsg.INVALID_ADDR_FORMAT.getInfaMessage("host:port:x").getMessage());
        for (String line : Version.SHORT_COPYRIGHT) {
            System.out.println(line);
        }

        Date date = DateUtility.toDate("2012-Jun-15 21:04:03");
        System.out.println("Parsed: " + DateUtility.toTimeString(date));

        MRUCache cache = new MRUCache(2);
        cache.put("a", "1");
        cache.put("b", "2");
        // Reading a makes it the most recent key, so putting c evicts b instead, and the last line
        // prints a=1 b=null c=3.
        cache.get("a");
        cache.put("c", "3");
        System.out.println("After a, b, get a, put c: a=" + cache.get("a") + " b=" + cache.get("b")
            + " c=" + cache.get("c"));
    }
}
