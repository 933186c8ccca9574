/*
 * Exposes UpdateModel's version check through the holder and shares the model's own LiveData
 * instance, so observers of this class see every value the model posts.
 */
package update;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.bean.CheckAppBean;

import base.BaseViewModelHolder;

public class UpdateViewModel extends BaseViewModelHolder<UpdateModel> {

    /** 版本信息，url 不为空时提示更新 */
    public MutableLiveData<CheckAppBean> checkAppData;

    public UpdateViewModel() {
        checkAppData = viewModel.checkAppData;
    }

    @Override
    protected UpdateModel createModel() {
        return new UpdateModel();
    }

    public void checkUpdate() {
        viewModel.checkUpdate();
    }
}
