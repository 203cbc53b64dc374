// Stand-in for JPush (cn.jpush.android.api.JPushInterface), whose SDK needs native code: keeps the
// device's alias and tags in memory and answers each request at once with success (code 0).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    /** Sets the alias and/or the tags; a null argument leaves that part unchanged. */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags,
                                       TagAliasCallback callback) {
        if (newAlias != null) {
            alias = newAlias;
        }
        if (newTags != null) {
            tags = new LinkedHashSet<>(newTags);
        }
        // Called at once here, whereas JPush answers asynchronously after reaching its server.
        if (callback != null) {
            callback.gotResult(0, newAlias, newTags);
        }
    }

    /** Removes the device's alias. */
    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias currently bound to this device, or null. */
    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return Collections.unmodifiableSet(tags);
    }
}
