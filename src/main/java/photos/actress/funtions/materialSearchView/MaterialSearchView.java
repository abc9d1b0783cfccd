/*
 * A FrameLayout that inflates its bar through SearchViewBinding, keeps it hidden until showSearch,
 * and wires the buttons and text field to its own methods. Every edit goes through onTextChanged,
 * which swaps the clear and voice buttons and forwards the text. The keyboard's action key goes to
 * onSubmitQuery. mIsSearchOpen guards showSearch and closeSearch, so repeated calls do nothing and
 * the SearchViewListener hears each open and close once. Voice search registers a launcher on the
 * host activity on first use and drops it when the view leaves the window.
 */
package photos.actress.funtions.materialSearchView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

import photos.actress.R;
import photos.actress.databinding.SearchViewBinding;

/**
 * Search bar that opens over the toolbar when its menu item is clicked. Every change of the text
 * goes to the OnQueryTextListener; closing clears the text, so listeners see "" on close.
 */
public class MaterialSearchView extends FrameLayout {

    private final SearchViewBinding binding;
    private boolean mIsSearchOpen = false;
    /**
     * Off by default, so the voice button stays hidden until setVoiceSearch(true).
     */
    private boolean mAllowVoiceSearch = false;
    private OnQueryTextListener mOnQueryChangeListener;
    private SearchViewListener mSearchViewListener;
    /**
     * Created on the first voice click, and cleared in onDetachedFromWindow.
     */
    private ActivityResultLauncher<Intent> mVoiceLauncher;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Styling runs after inflation because it writes into the bound views.
        initStyle(attrs, defStyleAttr);

        binding.actionUpBtn.setOnClickListener(v -> closeSearch());
        binding.transparentView.setOnClickListener(v -> closeSearch());
        // Setting null fires the TextWatcher, so listeners get "" and the buttons update.
        binding.actionEmptyBtn.setOnClickListener(v -> binding.searchTextView.setText(null));
        binding.actionVoiceBtn.setOnClickListener(v -> startVoiceSearch());
        // Any editor action submits. Returning true marks it handled, so the field does not act on
        // it itself.
        binding.searchTextView.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        binding.searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The call is qualified because the TextWatcher's own method has the same name.
                MaterialSearchView.this.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The starting state has no suggestions, no clear button and the whole bar hidden.
        binding.suggestionList.setVisibility(GONE);
        binding.actionEmptyBtn.setVisibility(GONE);
        // With mAllowVoiceSearch still false, this hides the voice button until setVoiceSearch is
        // called.
        showVoice(true);
        binding.searchLayout.setVisibility(GONE);
    }

    private void initStyle(AttributeSet attrs, int defStyleAttr) {
        // Only attributes present in the layout override the bound views' defaults, and the array
        // is recycled once read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaterialSearchView, defStyleAttr, 0);
        if (a.hasValue(R.styleable.MaterialSearchView_searchBackground)) {
            binding.searchTopBar.setBackground(a.getDrawable(R.styleable.MaterialSearchView_searchBackground));
        }
        if (a.hasValue(R.styleable.MaterialSearchView_android_textColor)) {
            binding.searchTextView.setTextColor(a.getColor(R.styleable.MaterialSearchView_android_textColor, 0));
        }
        if (a.hasValue(R.styleable.MaterialSearchView_android_textColorHint)) {
            binding.searchTextView.setHintTextColor(a.getColor(R.styleable.MaterialSearchView_android_textColorHint, 0));
        }
        if (a.hasValue(R.styleable.MaterialSearchView_android_hint)) {
            setHint(a.getString(R.styleable.MaterialSearchView_android_hint));
        }
        if (a.hasValue(R.styleable.MaterialSearchView_android_inputType)) {
            binding.searchTextView.setInputType(a.getInt(R.styleable.MaterialSearchView_android_inputType, 0));
        }
        if (a.hasValue(R.styleable.MaterialSearchView_searchBackIcon)) {
            binding.actionUpBtn.setImageDrawable(a.getDrawable(R.styleable.MaterialSearchView_searchBackIcon));
        }
        if (a.hasValue(R.styleable.MaterialSearchView_searchCloseIcon)) {
            binding.actionEmptyBtn.setImageDrawable(a.getDrawable(R.styleable.MaterialSearchView_searchCloseIcon));
        }
        if (a.hasValue(R.styleable.MaterialSearchView_searchVoiceIcon)) {
            binding.actionVoiceBtn.setImageDrawable(a.getDrawable(R.styleable.MaterialSearchView_searchVoiceIcon));
        }
        a.recycle();
    }

    /**
     * Runs on every edit, including the clear button, closeSearch and voice results.
     */
    private void onTextChanged(CharSequence newText) {
        boolean hasText = !TextUtils.isEmpty(newText);
        binding.actionEmptyBtn.setVisibility(hasText ? VISIBLE : GONE);
        // Voice shows only while the field is empty, so the clear and voice buttons take turns.
        showVoice(!hasText);
        if (mOnQueryChangeListener != null) {
            // The listener's boolean result is ignored here.
            mOnQueryChangeListener.onQueryTextChange(newText.toString());
        }
    }

    /**
     * A blank query is not submitted. When no listener handles the query, the keyboard is hidden
     * and the search stays open with its text.
     */
    private void onSubmitQuery() {
        CharSequence query = binding.searchTextView.getText();
        // For example, "   " trims to length 0 and is not submitted.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (mOnQueryChangeListener == null || !mOnQueryChangeListener.onQueryTextSubmit(query.toString())) {
                hideKeyboard();
            }
        }
    }

    public void setHint(CharSequence hint) {
        binding.searchTextView.setHint(hint);
    }

    /**
     * The voice button shows while the text is empty, when voice search is allowed and the device
     * has a speech recognizer.
     */
    public void setVoiceSearch(boolean voiceSearch) {
        mAllowVoiceSearch = voiceSearch;
        // Visibility is recomputed at once from the current text.
        showVoice(TextUtils.isEmpty(binding.searchTextView.getText()));
    }

    private boolean isVoiceAvailable() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // True when some installed activity handles speech recognition.
        return !getContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    private void showVoice(boolean show) {
        // This runs on every text change, so the PackageManager query repeats with each edit.
        binding.actionVoiceBtn.setVisibility(show && mAllowVoiceSearch && isVoiceAvailable() ? VISIBLE : GONE);
    }

    /**
     * The recognizer's first match becomes the query text.
     */
    private void startVoiceSearch() {
        // Registration needs the activity's ActivityResultRegistry. Without a ComponentActivity in
        // the context chain, the click does nothing.
        ComponentActivity activity = findActivity();
        if (activity == null) {
            return;
        }
        if (mVoiceLauncher == null) {
            // Registering through the registry with a key, rather than registerForActivityResult,
            // is allowed after the activity has started.
            mVoiceLauncher = activity.getActivityResultRegistry().register("MaterialSearchView.voice",
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            ArrayList<String> matches = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                            if (matches != null && !matches.isEmpty()) {
                                // setText fires the TextWatcher, so the query listener sees the
                                // recognized text at once, but it is not submitted.
                                binding.searchTextView.setText(matches.get(0));
                                binding.searchTextView.setSelection(binding.searchTextView.length());
                            }
                        }
                    });
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // One result is asked for, and only the first is read back.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        mVoiceLauncher.launch(intent);
    }

    private ComponentActivity findActivity() {
        Context context = getContext();
        // Wrappers such as a themed context are unwrapped through their base contexts. Reaching a
        // context that is not a wrapper ends with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering drops the callback that holds this view's binding. The next voice click
        // registers again.
        if (mVoiceLauncher != null) {
            mVoiceLauncher.unregister();
            mVoiceLauncher = null;
        }
    }

    /**
     * Clicking the item opens the search.
     */
    public void setMenuItem(MenuItem menuItem) {
        // Returning true consumes the click, so the menu does nothing else with it.
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return mIsSearchOpen;
    }

    public void showSearch() {
        // Already open, so there is no second focus request or onSearchViewShown.
        if (mIsSearchOpen) {
            return;
        }
        binding.searchLayout.setVisibility(VISIBLE);
        // Focus comes first, so the keyboard has a field to attach to.
        binding.searchTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchTextView, InputMethodManager.SHOW_IMPLICIT);
        mIsSearchOpen = true;
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewShown();
        }
    }

    /**
     * Clears the text (listeners get onQueryTextChange("")), hides the keyboard and the bar.
     */
    public void closeSearch() {
        // Already closed, so onSearchViewClosed is not repeated.
        if (!mIsSearchOpen) {
            return;
        }
        // The text is cleared before the flag changes, so onQueryTextChange("") arrives while
        // isSearchOpen is still true.
        binding.searchTextView.setText(null);
        hideKeyboard();
        binding.searchTextView.clearFocus();
        binding.searchLayout.setVisibility(GONE);
        mIsSearchOpen = false;
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewClosed();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard however it was shown.
        imm.hideSoftInputFromWindow(binding.searchTextView.getWindowToken(), 0);
    }

    /**
     * One listener at a time: a new one replaces the old, and null stops the callbacks.
     */
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryChangeListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        mSearchViewListener = listener;
    }

    /**
     * The view ignores onQueryTextChange's return value.
     */
    public interface OnQueryTextListener {
        /**
         * Returns true when the listener handled the query.
         */
        boolean onQueryTextSubmit(String query);

        /**
         * Called on every change of the text.
         */
        boolean onQueryTextChange(String newText);
    }

    /**
     * Called after the bar's visibility and the open flag have changed.
     */
    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
