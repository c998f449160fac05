/*
 * A dialog fragment whose three creation callbacks call straight through to DialogFragment, so the
 * lifecycle, the content view and the dialog returned are all the base class's own.
 */
package com.dalsatec.exam.util.dialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 通用的弹窗
 */
public class InfoDialogFragment extends DialogFragment {

    /**
     * The saved state is passed on unchanged; it is null on first creation and non-null only when
     * the fragment is being recreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater layout = getActivity().getLayoutInflater();

        return super.onCreateDialog(savedInstanceState);
    }

}
