/*
 * Base for clean-result screens. It reads the CleanExtraBean from the "extra_data" extra before
 * the superclass inflates the binding. cleanType comes from setCleanType, and showResultAdCard is
 * an empty hook for subclasses.
 */
package xxx.a.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import xxx.data.CleanExtraBean;

public abstract class BaseCleanResultActivity<VB extends ViewBinding> extends BaseFinishIntentActivity<VB> {
    protected CleanExtraBean mExtraBean;
    protected int cleanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mExtraBean = (CleanExtraBean) getIntent().getSerializableExtra("extra_data");
        super.onCreate(savedInstanceState);
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    protected void showResultAdCard() {
    }
}
