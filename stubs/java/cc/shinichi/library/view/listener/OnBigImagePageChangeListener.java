/** Stand-in for BigImageViewPager (cc.shinichi.library.view.listener): page changes of the preview pager. */
package cc.shinichi.library.view.listener;

public interface OnBigImagePageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
