/*
 * Holds the screen a view model talks to from onCreate until onDestroy; outside that span getView
 * returns null.
 */
package com.fennorex.fans2play.base;

public abstract class BaseViewModel<V extends BaseDisplayInterface> {

    private V view;

    public void onCreate(V view) {
        this.view = view;
    }

    public void onDestroy() {
        view = null;
    }

    protected V getView() {
        return view;
    }
}
