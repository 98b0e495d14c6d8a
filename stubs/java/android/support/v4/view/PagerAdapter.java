// Stand-in for the support library's PagerAdapter (android.support.v4.view): a small working replacement, written from this app's callers.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * instantiateItem and destroyItem are abstract here; the support class has defaults that throw
 * unless overridden.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
