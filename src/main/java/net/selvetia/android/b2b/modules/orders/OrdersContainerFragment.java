/*
 * Hosts the orders section: it inflates a plain container layout and, at lazy init, loads
 * OrdersMainFragment into main_content_frame as its root child.
 */
package net.selvetia.android.b2b.modules.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;

public class OrdersContainerFragment extends BaseMainFragment {


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The lookup keeps a second OrdersMainFragment from being loaded when one already exists
        // among the child fragments, for example after the fragment is restored.
        if (findChildFragment(OrdersMainFragment.class) == null) {
            loadRootFragment(R.id.main_content_frame, new OrdersMainFragment());
        }
    }
}
