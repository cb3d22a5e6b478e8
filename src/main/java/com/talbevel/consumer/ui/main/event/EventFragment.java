/*
 * A fragment that inflates its fixed layout and has no further logic.
 */
package com.talbevel.consumer.ui.main.event;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.consumer.R;

/**
 * The "发现" (discover) tab; it only shows its layout.
 */
public class EventFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_event, container, false);
    }
}
