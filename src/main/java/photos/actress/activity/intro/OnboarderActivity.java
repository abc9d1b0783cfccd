/*
 * Runs a swipeable onboarding flow whose pages a subclass supplies through setOnboardPagesReady
 * after configuring the colours and buttons. Until then the page list and the colours are null,
 * and every callback and button path guards against that. Each page change updates the blended
 * background, the dot indicator and the button visibility through updateButtons. Both the finish
 * button and next on the last page end in the subclass's onFinishButtonPressed.
 */
package photos.actress.activity.intro;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import photos.actress.activity.intro.utils.ColorsArrayBuilder;
import photos.actress.databinding.ActivityOnboarderBinding;

/**
 * Base of the onboarding screen: a pager of OnboarderPage fragments over each page's background
 * colour, a dot indicator, a skip button, a next button (or FAB) and, on the last page only, the
 * finish button. Subclasses configure it in onCreate and end with setOnboardPagesReady.
 */
public abstract class OnboarderActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private ActivityOnboarderBinding binding;
    /**
     * Blends two ARGB colour ints by a fraction in the range 0 to 1 for the swipe transition.
     */
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private List<OnboarderPage> onboarderPages;
    /**
     * Resolved background colours, one for each page in page order; null until the pages are set.
     */
    private Integer[] colors;
    /**
     * Both flags are read only by updateButtons, so each setter re-runs it for the current page.
     */
    private boolean skipButtonHidden = false;
    private boolean useFloatingActionButton = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnboarderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.vpOnboarderPager.addOnPageChangeListener(this);
        binding.btnSkip.setOnClickListener(v -> onSkipButtonPressed());
        binding.btnFinish.setOnClickListener(v -> onFinishButtonPressed());
        binding.ibNext.setOnClickListener(v -> nextPage());
        binding.fab.setOnClickListener(v -> nextPage());
        // Before any pages are set, isLastPage is false, so skip and next show and finish stays
        // hidden.
        updateButtons(0);
    }

    public void setOnboardPagesReady(List<OnboarderPage> pages) {
        onboarderPages = pages;
        colors = ColorsArrayBuilder.getPageBackgroundColors(this, pages);
        binding.vpOnboarderPager.setAdapter(new OnboarderAdapter(pages, getSupportFragmentManager()));
        // The first page's colour is set directly, because onPageScrolled runs only once a swipe
        // starts.
        binding.vpOnboarderPager.setBackgroundColor(colors[0]);
        binding.circleIndicatorView.setPageIndicators(pages.size());
        binding.circleIndicatorView.setCurrentPage(0);
        // Recomputed now that the last index is known; with a single page, page 0 is the last one,
        // so only finish shows.
        updateButtons(0);
    }

    private void nextPage() {
        int current = binding.vpOnboarderPager.getCurrentItem();
        if (isLastPage(current)) {
            // Next on the last page acts like the finish button.
            onFinishButtonPressed();
        } else {
            binding.vpOnboarderPager.setCurrentItem(current + 1, true);
        }
    }

    private boolean isLastPage(int position) {
        // With no pages, no position counts as last; with 4 pages, only position 3 does.
        return onboarderPages != null && position == onboarderPages.size() - 1;
    }

    /**
     * Finish shows on the last page only; next (button or FAB) and skip on every other page.
     */
    private void updateButtons(int position) {
        boolean last = isLastPage(position);
        binding.btnFinish.setVisibility(last ? View.VISIBLE : View.GONE);
        // Skip also stays hidden when setSkipButtonHidden was called; the FAB flag decides which
        // of the two next controls shows.
        binding.btnSkip.setVisibility(last || skipButtonHidden ? View.GONE : View.VISIBLE);
        binding.ibNext.setVisibility(last || useFloatingActionButton ? View.GONE : View.VISIBLE);
        binding.fab.setVisibility(!last && useFloatingActionButton ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a colour resource id.
     */
    public void setInactiveIndicatorColor(int color) {
        binding.circleIndicatorView.setInactiveIndicatorColor(color);
    }

    /**
     * Takes a colour resource id.
     */
    public void setActiveIndicatorColor(int color) {
        binding.circleIndicatorView.setActiveIndicatorColor(color);
    }

    /**
     * Takes a resolved colour value.
     */
    public void setDividerColor(int color) {
        binding.divider.setBackgroundColor(color);
    }

    public void setSkipButtonHidden() {
        skipButtonHidden = true;
        // Reapplied to the current page so the change shows without waiting for a swipe.
        updateButtons(binding.vpOnboarderPager.getCurrentItem());
    }

    public void setSkipButtonTitle(CharSequence title) {
        binding.btnSkip.setText(title);
    }

    public void setFinishButtonTitle(CharSequence title) {
        binding.btnFinish.setText(title);
    }

    public void shouldUseFloatingActionButton(boolean useFab) {
        useFloatingActionButton = useFab;
        updateButtons(binding.vpOnboarderPager.getCurrentItem());
    }

    /**
     * Skip jumps to the last page; subclasses may close the screen instead.
     */
    public void onSkipButtonPressed() {
        if (onboarderPages != null) {
            binding.vpOnboarderPager.setCurrentItem(onboarderPages.size() - 1, true);
        }
    }

    /**
     * Called by the finish button and by next on the last page.
     */
    public abstract void onFinishButtonPressed();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The background blends from this page's colour into the next one's while swiping.
        if (colors == null) {
            return;
        }
        // Example: with 3 colours, position 0 at offset 0.5 gives the midpoint of colors[0] and
        // colors[1]; position 2 has no next page and keeps its own colour.
        if (position < colors.length - 1) {
            binding.vpOnboarderPager.setBackgroundColor((Integer) evaluator.evaluate(positionOffset, colors[position], colors[position + 1]));
        } else {
            binding.vpOnboarderPager.setBackgroundColor(colors[colors.length - 1]);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (colors != null) {
            // Snaps to the exact page colour, so no partial blend remains after the swipe settles.
            binding.vpOnboarderPager.setBackgroundColor(colors[position]);
        }
        binding.circleIndicatorView.setCurrentPage(position);
        updateButtons(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
