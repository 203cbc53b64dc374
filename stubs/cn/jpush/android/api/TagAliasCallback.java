// Stand-in for JPush (cn.jpush.android.api.TagAliasCallback): the result of setting an alias/tags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** code 0 is success; 6002 is a timeout. */
    void gotResult(int code, String alias, Set<String> tags);
}
