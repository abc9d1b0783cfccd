/*
 * Feeds an onboarding pager one fragment per page, built on demand from the list entry at the
 * requested position, with the page count taken from the list size.
 */
package photos.actress.activity.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class OnboarderAdapter extends FragmentStatePagerAdapter {
    List<OnboarderPage> pages;

    public OnboarderAdapter(List<OnboarderPage> pages, FragmentManager fm) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; position must lie from zero to size minus one, or
        // List.get throws.
        return OnboarderFragment.newInstance(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
