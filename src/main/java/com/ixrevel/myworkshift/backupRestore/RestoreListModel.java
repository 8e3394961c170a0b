/*
 * Holds the list the backup screens bind and the texts of their empty state; isListData tells
 * which of the two to show.
 */
package com.ixrevel.myworkshift.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

/**
 * The backup list screens' model: the rows and the texts shown when there are none.
 */
public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    /**
     * The adapter keeps the list it got when built, so replacing the list here afterwards leaves
     * the adapter on the old one; callers change the contents instead.
     */
    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public boolean isListData() {
        return arrayList != null && !arrayList.isEmpty();
    }
}
