/*
 * Holds color resource ids from the Android framework palette as constants.
 */
package unnamed;

public final class AppColors {

    public static final int toolbarTitle = android.R.color.black;

    public static final int cardIcon = android.R.color.holo_blue_dark;
}
