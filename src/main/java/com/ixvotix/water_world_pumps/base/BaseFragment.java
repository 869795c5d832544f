/*
 * Base fragment that binds a presenter, tracks the dialogs it opens and turns errors into dialogs.
 * onStart requires a presenter set through setPresenter, and onStop clears that presenter's
 * subscriptions and hides the keyboard. The shared DAO session cache is cleared on every resume
 * and on destroy, so later reads go to the database. replaceFragment hands a model to the next
 * fragment under the "im" key and puts the swap on the back stack.
 */
package com.ixvotix.water_world_pumps.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixvotix.water_world_pumps.R;
import com.ixvotix.water_world_pumps.WaterWorldApplication;
import com.ixvotix.water_world_pumps.util.KeyboardUtils;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.exception.MathIllegalArgumentException;

public abstract class BaseFragment<Presenter extends BasePresenter, InputModel extends BaseModel> extends Fragment {

    //region Attributes
    private Presenter presenter;
    /**
     * Holds every dialog passed to addDialog, including those built by showError; entries are not
     * removed, so dismissDialogs dismisses all of them each time.
     */
    private List<Dialog> dialogs = new ArrayList<>();
    //endregion

    //region Public Methods
    public void addDialog(Dialog dialog) {
        dialogs.add(dialog);
    }

    public void dismissDialogs() {
        for (Dialog dialog : dialogs)
            dialog.dismiss();
    }

    public MaterialDialog.Builder createDialogBuilder() {
        // Every dialog gets the accent title color and the same font asset for title and content.
        return new MaterialDialog.Builder(getActivity())
                .titleColorRes(R.color.colorAccent)
                .typeface("DROIDSANSARABIC.TTF", "DROIDSANSARABIC.TTF");
    }

    public Presenter getPresenter() {
        return presenter;
    }
    //endregion

    //region Methods

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the bundle drops the model that replaceFragment stored under "im".
        if (getArguments() != null) {
            getArguments().clear();
        }
        ((WaterWorldApplication) getActivity().getApplicationContext()).getDaoSession().clear();
    }

    @Override
    public void onResume() {
        // Clearing the session cache here means data loaded after returning to the fragment comes
        // from the database, not from cached entities.
        super.onResume();
        ((WaterWorldApplication) getActivity().getApplicationContext()).getDaoSession().clear();

    }

    @Override
    public void onStart() {
        super.onStart();

        // setPresenter must have been called before the fragment starts, or this throws.
        if (presenter == null) {
            throw new RuntimeException("No presenter is bound to fragment: " + getClass().getName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter's dispose uses clear, so the same composite takes new subscriptions after
        // the fragment starts again.
        presenter.dispose();
        KeyboardUtils.hideKeyboard(getActivity());
    }


    public String getTagName() {
        return this.getClass().getSimpleName();
    }

    public void replaceFragment(Fragment frag, BaseModel model) {

        Bundle bundle = new Bundle();
        // The model travels as a Serializable, which every BaseModel is.
        bundle.putSerializable("im", model);
        frag.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out
                );

        // Both the fragment tag and the back-stack entry use the current fragment's class name,
        // not the new fragment's.
        transaction.replace(R.id.fragment_container, frag,getTagName());
        transaction.addToBackStack(getTagName());
        transaction.commit();

    }

    /**
     * Does nothing below Lollipop, where the status bar color cannot be set this way.
     */
    public void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(colorId));
        }
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Every throwable is logged to Crashlytics first and then gets exactly one dialog, each
     * registered through addDialog. A MathIllegalArgumentException and any other non-AppException
     * each get their own fixed Arabic message, and an AppException shows its errorMessage.
     */
    public void showError(Throwable throwable) {
        Crashlytics.logException(throwable);

        boolean isAppExcept = throwable instanceof AppException;
        if (!isAppExcept & false) {
            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
            throwable.printStackTrace();
        } else if (throwable instanceof MathIllegalArgumentException) {
            addDialog(createDialogBuilder()
                    .title("خطأ")
                    .titleColorRes(R.color.colorAccent)
                    .content("يرجى التحقق من القيم المدخلة أنها مناسبة للمضخة المختارة")
                    .show());
        } else if (!isAppExcept) {
            addDialog(createDialogBuilder()
                    .title("خطأ")
                    .titleColorRes(R.color.colorAccent)
                    .content("عذراً، حصل خطأ غير معروف")
                    .show());
        }
        if (isAppExcept) {
            AppException appException = (AppException) throwable;
            addDialog(createDialogBuilder()
                    .title("خطأ")
                    .titleColorRes(R.color.colorAccent)
                    .content(appException.getErrorMessage())
                    .show());
        }
    }

    //endregion

}
