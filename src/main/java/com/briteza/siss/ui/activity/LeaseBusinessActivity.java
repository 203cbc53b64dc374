package com.briteza.siss.ui.activity;

/**
 * An ongoing lease deal (the "albpId" extra): the same timeline screen as a finished one, which
 * LeaseBusinessHistoryActivity already is.
 */
public class LeaseBusinessActivity extends LeaseBusinessHistoryActivity {
}
