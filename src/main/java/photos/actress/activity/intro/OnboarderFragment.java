/*
 * Renders one onboarding page from a page object passed in the fragment's arguments. newInstance
 * serialises the page into the Bundle, and onCreateView reads it back to fill in the image, title
 * and description in the page's colours.
 */
package photos.actress.activity.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import photos.actress.R;

/**
 * Shows one OnboarderPage. The page's background colour is drawn by OnboarderActivity on the pager.
 */
public class OnboarderFragment extends Fragment {

    private static final String ONBOARDER_PAGE = "onboarder_page";

    public static OnboarderFragment newInstance(OnboarderPage page) {
        Bundle args = new Bundle();
        // Kept in the arguments Bundle, which Android restores when it recreates the fragment;
        // constructor fields would be lost.
        args.putSerializable(ONBOARDER_PAGE, page);
        OnboarderFragment fragment = new OnboarderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarder, container, false);
        // requireArguments throws if the fragment was created without arguments, for example not
        // through newInstance.
        OnboarderPage page = (OnboarderPage) requireArguments().getSerializable(ONBOARDER_PAGE);

        ImageView ivOnboarderImage = view.findViewById(R.id.iv_onboarder_image);
        TextView tvOnboarderTitle = view.findViewById(R.id.tv_onboarder_title);
        TextView tvOnboarderDescription = view.findViewById(R.id.tv_onboarder_description);

        ivOnboarderImage.setImageResource(page.getImageResourceId());
        tvOnboarderTitle.setText(page.getTitle());
        // The page stores colour resource ids, so each one is resolved to a colour value against
        // the context here.
        tvOnboarderTitle.setTextColor(ContextCompat.getColor(requireContext(), page.getTitleColor()));
        tvOnboarderDescription.setText(page.getDescription());
        tvOnboarderDescription.setTextColor(ContextCompat.getColor(requireContext(), page.getDescriptionColor()));
        return view;
    }
}
