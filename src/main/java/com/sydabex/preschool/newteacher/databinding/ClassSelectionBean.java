/*
 * Holds three observable strings for the class selection dialog; each setter stores its value and
 * then notifies BR._all, so any listener refreshes all three at once.
 */
package com.sydabex.preschool.newteacher.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.sydabex.preschool.newteacher.BR;

/**
 * Texts of the class selection dialog (custom_class_selection): field label, spinner prompt and
 * the Search button.
 */
public class ClassSelectionBean extends BaseObservable {

    /**
     * Package-private and null until set; direct assignment from this package sends no notice.
     */
    String classTextView;
    String selectClass;
    String search;

    @Bindable
    public String getClassTextView() {
        return classTextView;
    }

    public void setClassTextView(String classTextView) {
        this.classTextView = classTextView;
        // A whole-bean notice, so changing one text re-reads all three.
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public String getSelectClass() {
        return selectClass;
    }

    public void setSelectClass(String selectClass) {
        this.selectClass = selectClass;
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
        notifyPropertyChanged(BR._all);
    }
}
