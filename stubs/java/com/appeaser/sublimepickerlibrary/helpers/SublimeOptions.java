// Stand-in for SublimePicker's options; this picker always picks one date.
package com.appeaser.sublimepickerlibrary.helpers;

public class SublimeOptions {
    public static final int ACTIVATE_DATE_PICKER = 0x01;

    public enum Picker { DATE_PICKER }

    public SublimeOptions setDisplayOptions(int displayOptions) {
        return this;
    }

    public SublimeOptions setPickerToShow(Picker picker) {
        return this;
    }

    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        return this;
    }
}
