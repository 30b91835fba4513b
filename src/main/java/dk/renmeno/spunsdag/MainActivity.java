/*
 * Sets up a two-page swipe screen. The layout's pager gets an adapter that builds a Program
 * fragment for page 0 and a Registration fragment for page 1, titled "Program" and "Tilmelding".
 */
package dk.renmeno.spunsdag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The app's start: the Program and Tilmelding tabs in a ViewPager.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold a ViewPager with id pager; otherwise findViewById returns null and
        // setAdapter fails.
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives a Registration, and getCount keeps positions to
                // 0 and 1.
                return position == 0 ? new Program() : new Registration();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Program" : "Tilmelding";
            }
        });
    }
}
