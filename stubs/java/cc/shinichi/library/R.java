/** Stand-in for BigImageViewPager (cc.shinichi.library): the library ids callers look up, taken from the app's resources. */
package cc.shinichi.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int sh_progress_view = com.ixronix.kitchenOpen.R.id.sh_progress_view;
        public static final int sh_progress_text = com.ixronix.kitchenOpen.R.id.sh_progress_text;

        private id() {
        }
    }
}
