// Stand-in for the vivo mini-game SDK (com.vivo.game.distribute): hands out the page fragment and
// keeps the last page call (pause, resume, destroy) it was given.
package com.vivo.game.distribute;

import androidx.fragment.app.Fragment;

public class DistributeFragment {
    private final Fragment topFragment = new Fragment();
    private String lastPageCall;

    public Fragment getTopFragment() {
        return topFragment;
    }

    public void onPagePause() {
        lastPageCall = "pause";
    }

    public void onPageResume() {
        lastPageCall = "resume";
    }

    public void onPageDestroy() {
        lastPageCall = "destroy";
    }

    public String getLastPageCall() {
        return lastPageCall;
    }
}
