/*
 * Runs a screen where the user types a voucher code and, if the code is known and not yet used,
 * gets the code's coin amount added to a stored coin total. On a button tap, the handler
 * normalizes the input and looks it up in a fixed code-to-coins table. It checks a per-code "used"
 * flag held in HelpRemember, writes the new total under APP_COINS and shows a success dialog. The
 * toolbar colour follows ThemeSetHelper's theme value, the activity theme follows APP_THEME, and
 * both the up arrow and back leave through back().
 */
package photos.actress;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import photos.actress.funtions.CustomToast;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.ThemeSetHelper;

public class RedeemVoucherActivity extends AppCompatActivity {

  private Toolbar mToolbar;

  /**
   * Holds the voucher code the user types; it is read only when the button is tapped.
   */
  private EditText edittext;
  private Button button;
/**
 * Hidden in onCreate and not shown again anywhere in this class.
 */
private LinearLayout liProgress;
  @Override
  protected void onCreate(Bundle _savedInstanceState) {
    super.onCreate(_savedInstanceState);
    setContentView(R.layout.act_redeem_voucher);
    Helper.fabricContentViewEvent("SETTINGS", "ACTIVITY");
    mToolbar = findViewById(R.id.toolbar);
    setSupportActionBar(mToolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setTitle("Redeem Voucher");
      mToolbar.setNavigationIcon(R.drawable.close);
    }

    edittext = findViewById(R.id.edittext);
    button = findViewById(R.id.button);
    liProgress = findViewById(R.id.liProgress);
    liProgress.setVisibility(View.GONE);

    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        // Blank or whitespace-only input is ignored without any message.
        if (edittext.getText().toString().trim().length() == 0) return;
        // Trimming and upper-casing make input case-insensitive: " starquiztri " becomes
        // "STARQUIZTRI", which maps to 50 coins.
        final String selectedVoucher = edittext.getText().toString().trim().toUpperCase();
        // The table is rebuilt on every tap; keys must be upper case because the input is
        // upper-cased before lookup.
        HashMap<String,Integer> coinVoucherMap = new HashMap<>();
        coinVoucherMap.put("STARQUIZTRI",50);
        coinVoucherMap.put("STARQUIZSAM",80);
        coinVoucherMap.put("STARQUIZKAJ",100);
        coinVoucherMap.put("STARQUIZTAM",150);
        coinVoucherMap.put("STARQUIZANU",200);
        coinVoucherMap.put("STARQUIZRAS",250);
        coinVoucherMap.put("STARQUIZSRI",300);
        coinVoucherMap.put("STARQUIZSIM",350);
        coinVoucherMap.put("STARQUIZSHR",400);
        coinVoucherMap.put("STARQUIZPOO",450);
        coinVoucherMap.put("STARQUIZRAK",500);
        coinVoucherMap.put("STARQUIZSAI",550);
        coinVoucherMap.put("STARQUIZKEE",600);
        coinVoucherMap.put("STARQUIZANJ",650);
        coinVoucherMap.put("STARQUIZILE",700);
        coinVoucherMap.put("STARQUIZLAV",750);
        coinVoucherMap.put("STARQUIZEES",800);
        coinVoucherMap.put("STARQUIZRIT",850);
        coinVoucherMap.put("STARQUIZNIV",900);
        coinVoucherMap.put("STARQUIZNAB",920);
        coinVoucherMap.put("STARQUIZBHU",950);
        coinVoucherMap.put("STARQUIZSRE",1000);
        coinVoucherMap.put("STARQUIZROJ",1200);
        coinVoucherMap.put("STARQUIZMEE",1500);
        coinVoucherMap.put("STARQUIZPAY",1800);
        coinVoucherMap.put("STARQUIZCHA",2000);
        coinVoucherMap.put("STARQUIZPRI",2200);
        coinVoucherMap.put("STARQUIZSAD",2500);
        coinVoucherMap.put("STARQUIZTR1",3000);

        // For an unknown code, get returns null and String.valueOf renders it as the text "null".
        // That text is the signal tested on the next line.
        String coins = String.valueOf(coinVoucherMap.get(selectedVoucher));
        if(coins.equals("null")){
          CustomToast.showCustomToast(RedeemVoucherActivity.this,RedeemVoucherActivity.this,"Invalid voucher code!", Gravity.TOP);
          return;
        }
        // Every value in the table is a positive Integer, so this parse always succeeds here.
        Long coint = Long.parseLong(coins);
        // The stored total is kept as decimal text and defaults to "0". Any other stored text
        // would make Long.valueOf throw.
        final Long currentCoins = Long.valueOf(HelpRemember.getString("APP_COINS","0"));
        // The code string itself is the preference key for its used flag, so each code can pay out
        // once per stored preferences.
        boolean isAlreadyUsed = HelpRemember.getBoolean(String.valueOf(selectedVoucher),false);
        if(isAlreadyUsed){
          Helper.runRewardSuccessAlreadyRedeem(RedeemVoucherActivity.this);
          return;
        }

        // Worked example: a stored total of 100 plus STARQUIZTRI's 50 saves "150". The coins are
        // written here, before the dialog opens.
        HelpRemember.putString("APP_COINS",String.valueOf(currentCoins+coint));
        final PrettyDialog dialog = new PrettyDialog(RedeemVoucherActivity.this);
        dialog.setIcon(libs.mjn.prettydialog.R.drawable.pdlg_icon_success)
             .setIconTint(R.color.green_color)
              .setTitle("Hurry!, You got "+coins+" Coin(s)")
              .setTitleColor(R.color.green_color)
              .setMessage("Now you have total "+(currentCoins+coint)+" Coin(s)")
              .setMessageColor(R.color.pdlg_color_gray)
              .addButton(
                      "DONE",
                      R.color.white,
                      R.color.pdlg_color_green,
                      new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                          HelpRemember.putBoolean(String.valueOf(selectedVoucher),true);
                          dialog.dismiss();
                        }
                      }
              );
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      dialog.show();
    
     
      }
    });

    
    ThemeSetHelper.setStatusBar(this);
    HelpRemember.getInt("APP_THEME",0);
    Drawable dw = null;
    // Values 0 to 7 pick a toolbar colour, and 2 and 3 share pink. Any other value leaves dw null.
    int theme = ThemeSetHelper.getThemeValue();
    if(theme == 0){
      dw = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
    }else if(theme == 1){
      dw = new ColorDrawable(getResources().getColor(R.color.colorPrimaryOrange));
    }else if(theme == 2){
      dw = new ColorDrawable(getResources().getColor(R.color.colorPrimaryPink));
    }else if(theme == 3){
      dw = new ColorDrawable(getResources().getColor(R.color.colorPrimaryPink));
    }else if(theme == 4){
      dw = new ColorDrawable(getResources().getColor(R.color.colorPrimaryIndigo));
    }else if(theme == 5){
      dw = new ColorDrawable(getResources().getColor(R.color.colorPrimaryBlue));
    }else if(theme == 6){
      dw = new ColorDrawable(getResources().getColor(R.color.colorPrimaryGreen));
    }else if(theme == 7){
      dw = new ColorDrawable(getResources().getColor(R.color.colorPrimaryGrey));
    }
    mToolbar.setTitleTextColor(Color.WHITE);
    getSupportActionBar().setBackgroundDrawable(dw);
  }
  
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();

        int theme_value = HelpRemember.getInt("APP_THEME",0);
        if (theme_value == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (theme_value == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (theme_value == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }
        return theme;
    }

  private void back() {
      Intent i = new Intent();
      // Result code 3 with an empty Intent is passed back to whichever activity started this one.
      setResult(3, i);
      finish();
      // Called after finish() so the fade replaces the default exit transition.
      overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

  }
  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // After back() the switch still falls through to the super call below.
        back();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Routes hardware back through back() so it returns the same result code and fade as the
    // toolbar arrow.
    back();
  }
}
