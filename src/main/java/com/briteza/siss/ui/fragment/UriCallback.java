package com.briteza.siss.ui.fragment;

import android.net.Uri;

/**
 * Fragment-to-activity callback: the tab fragments (WorkFragment, MeFragment, BusinessFragment,
 * UserMessageFragment, release fragments, boss HomeFragment) cast their host to it in onAttach and
 * hand a picked or opened Uri back to it.
 */
public interface UriCallback {
    void onUriPicked(Uri uri);
}
