/*
 * Hosts two tab fragments in one container and switches between them on label clicks. showTab is
 * the one path that creates, shows or hides the fragments and recolours the labels. Fragments are
 * found by the tags tab0 and tab1, so each is created on first use and reused afterwards. initView
 * opens tab 0.
 */
package com.dalletor.basics.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalletor.basics.R;
import com.dalletor.basics.databinding.ActivityMainBinding;
import com.dalletor.basics.ui.main.fragment.OneMainFragment;
import com.dalletor.basics.ui.main.fragment.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Launcher: home and works tabs over one container, the home tab first.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // The layout's click variable sends its wired views to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        showTab(0);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
        // Any id other than tv_works, including tv_home, selects tab 0.
        showTab(view.getId() == R.id.tv_works ? 1 : 0);
    }

    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // For each of the two tags, the chosen tab is added if absent or shown if present, and any
        // other existing tab is hidden; a tab never created stays absent.
        for (int i = 0; i < 2; i++) {
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (fragment == null && i == index) {
                transaction.add(binding.container.getId(), i == 0 ? new OneMainFragment() : new TwoMainFragment(), "tab" + i);
            } else if (fragment != null && i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change at once, so findFragmentByTag on the next call already sees
        // a fragment added here.
        transaction.commitNow();
        // The selected tab's label takes the first colour and the other label the second.
        binding.tvHome.setTextColor(index == 0 ? 0xFF3A7AFE : 0xFF888888);
        binding.tvWorks.setTextColor(index == 1 ? 0xFF3A7AFE : 0xFF888888);
    }
}
