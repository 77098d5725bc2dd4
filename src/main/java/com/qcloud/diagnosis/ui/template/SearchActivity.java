/*
 * Base for a crop search screen; subclasses give the view model type and handle the picked crop.
 * Each edit of the search box trims the text and either clears the list or asks the view model to
 * query it. The view model's list LiveData, observed in bindData, refills the adapter. The confirm
 * button reads the adapter's chosen option and shows a toast when none is chosen.
 */
package com.qcloud.diagnosis.ui.template;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qcloud.common.base.BaseActivity;
import com.qcloud.common.interfaces.IOption;
import com.qcloud.common.widgets.custom.SearchView;
import com.qcloud.diagnosis.R;
import com.qcloud.diagnosis.adapter.CropSearchListAdapter;
import com.qcloud.diagnosis.ui.template.vm.SearchVM;
import com.qcloud.qclib.toast.QToast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 农作物搜索: the crops found for the typed name are listed; the one chosen in the list goes to
 * {@link #onOptionSelect} when the user confirms.
 */
public abstract class SearchActivity<VM extends SearchVM> extends BaseActivity<VM> {
    /**
     * Starts empty and changes only through refreshList, from the observer or a blank search.
     */
    private final CropSearchListAdapter mAdapter = new CropSearchListAdapter(new ArrayList<>());

    @Override
    protected int getLayoutId() {
        return R.layout.dia_activity_crop_search;
    }

    @Override
    protected void initViewAndData() {
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        SearchView searchView = findViewById(R.id.search_view);
        searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Blank or whitespace-only text clears the list locally without sending a query.
                if (text.isEmpty()) {
                    mAdapter.refreshList(Collections.emptyList());
                } else if (getMViewModel() != null) {
                    // The query overload taking text starts a search; results come back through
                    // the LiveData observed in bindData.
                    getMViewModel().getListData(text);
                }
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            IOption chosen = mAdapter.getChosen();
            if (chosen == null) {
                QToast.INSTANCE.show(this, R.string.pls_select_crop);
            } else {
                onOptionSelect(chosen);
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        if (getMViewModel() != null) {
            // Tied to this activity's lifecycle, so results stop arriving once it is destroyed.
            getMViewModel().getListData().observe(this, mAdapter::refreshList);
        }
    }

    /** The crop the user chose. */
    protected abstract void onOptionSelect(IOption option);
}
