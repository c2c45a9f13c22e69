/*
 * Shows fifteen yoga pose pages in a swipeable ViewPager with matching tabs, and may show an
 * interstitial ad when the user leaves. The ad is created and loaded in onCreate. The adapter sets
 * the shared showAd flag once it builds page index 2. Back and the Up button show the ad only if
 * it is loaded and showAd is set, and otherwise finish directly. Closing the ad requests a new one
 * and finishes the activity.
 */
package com.Dalvotro.yogaforbeginners;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

import com.Dalvotro.yogaforbeginners.fragment2.Tip1;
import com.Dalvotro.yogaforbeginners.fragment2.Tip10;
import com.Dalvotro.yogaforbeginners.fragment2.Tip11;
import com.Dalvotro.yogaforbeginners.fragment2.Tip12;
import com.Dalvotro.yogaforbeginners.fragment2.Tip13;
import com.Dalvotro.yogaforbeginners.fragment2.Tip14;
import com.Dalvotro.yogaforbeginners.fragment2.Tip15;
import com.Dalvotro.yogaforbeginners.fragment2.Tip2;
import com.Dalvotro.yogaforbeginners.fragment2.Tip3;
import com.Dalvotro.yogaforbeginners.fragment2.Tip4;
import com.Dalvotro.yogaforbeginners.fragment2.Tip5;
import com.Dalvotro.yogaforbeginners.fragment2.Tip6;
import com.Dalvotro.yogaforbeginners.fragment2.Tip7;
import com.Dalvotro.yogaforbeginners.fragment2.Tip8;
import com.Dalvotro.yogaforbeginners.fragment2.Tip9;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class TipsActivity extends AppCompatActivity {


    WebView webviewtips;

    InterstitialAd mInterstitialAd;
    /**
     * False until the adapter creates the third page, so users who never swipe that far leave
     * without an ad.
     */
    boolean showAd;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_left_out_cur, R.anim.slide_cur_left_out);
        super.onCreate(savedInstanceState);

        // Reset on every creation so a new instance starts without an ad until page index 2 is
        // built again.
        showAd = false;

        setContentView(R.layout.tipslayout);

        viewPager = findViewById(R.id.viewpager);
        // The adapter is installed before the tabs are linked, so setupWithViewPager can take tab
        // labels from getPageTitle.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersticial_ad_id));

        // Create ad request.
        requestNewInterstitial();

        // Reload the ad and leave the screen once it is closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The ad is only shown on the way out, so after it closes the activity requests a
                // fresh ad and finishes, completing the exit the user asked for.
                requestNewInterstitial();
                showAd = false;
                finish();
            }
        });


    }




    /**
     * Insertion order sets both tab order and page index, so "Downward-Facing Dog" lands at index
     * 2, the page that arms showAd.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Tip1(), "Mountain Pose ");
        adapter.addFragment(new Tip2(), "Tree Pose");
        adapter.addFragment(new Tip3(), "Downward-Facing Dog");
        adapter.addFragment(new Tip4(), "Triangle Pose");
        adapter.addFragment(new Tip5(), "Chair Pose");
        adapter.addFragment(new Tip6(), "Boat Pose");
        adapter.addFragment(new Tip7(), "Cobra Pose");
        adapter.addFragment(new Tip8(), "Seated Forward Bend");
        adapter.addFragment(new Tip9(), "Child\u2019s Pose");
        adapter.addFragment(new Tip10(), "Easy Pose");
        adapter.addFragment(new Tip11(), "Warrior I ");
        adapter.addFragment(new Tip12(), "Warrior II ");
        adapter.addFragment(new Tip13(), "Warrior III ");
        adapter.addFragment(new Tip14(), "Bridge Pose");
        adapter.addFragment(new Tip15(), "Standing Forward Fold");

        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:


                // As with Back, when the ad is shown, onAdClosed calls finish().
                if (mInterstitialAd.isLoaded() && showAd) {
                    mInterstitialAd.show();
                } else {
                    finish();
                }

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }


    }

    @Override
    public void onPause() {
        // Sets the slide-out animation used when leaving this screen.
        overridePendingTransition(R.anim.slide_right_out_cur, R.anim.slide_right_cur_out);
        super.onPause();
    }


    @Override
    public void onBackPressed() {

        // Showing the ad replaces the normal back action; onAdClosed finishes the activity
        // afterwards.
        if (mInterstitialAd.isLoaded() && showAd) {
            mInterstitialAd.show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i in
     * one always matches index i in the other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {

            // ViewPager keeps one neighbouring page ready by default, so reaching index 1 already
            // builds index 2 and sets showAd.
            if (position == 2) {

                showAd = true;

            }

            // Positions come from the ViewPager within 0..getCount()-1, which matches the list
            // size.
            return mFragmentList.get(position);

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Builds a default request and starts loading it into the single mInterstitialAd; it is called
     * from onCreate and after each ad closes.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

}
