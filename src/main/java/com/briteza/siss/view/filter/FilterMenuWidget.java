package com.briteza.siss.view.filter;

import java.util.List;

/**
 * Callbacks of the drop-down filter menu ({@link DropDownMenu}) and its panels.
 */
public final class FilterMenuWidget {
    /**
     * Holds interfaces only and is never instantiated.
     */
    private FilterMenuWidget() {
    }

    public interface FilterListener {
        /**
         * A list panel's pick. position is the tab; for the two-level region list title is the
         * first level and value the second, for a single list title is the tab's label and value
         * the picked text.
         */
        void onFilterItemSelected(int position, String title, String value);

        /**
         * The "more" grid was confirmed: one list of picked options per group, in group order.
         */
        void onGridConfirmed(int position, List<List<String>> selections);
    }
}
