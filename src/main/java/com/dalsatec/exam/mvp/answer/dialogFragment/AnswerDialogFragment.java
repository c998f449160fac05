/*
 * A dialog that confirms submitting the answers, with a transparent window and cancel and OK
 * buttons. OK calls onSubmitCompleted on the listener and then closes the dialog. The listener
 * comes from the Builder; if the fragment was made with the no-argument constructor, initView
 * casts the host activity to OnItemPickerListener instead.
 */
package com.dalsatec.exam.mvp.answer.dialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsatec.exam.R;

public class AnswerDialogFragment extends DialogFragment {

    View view;
    TextView btnCancel, btnOk;

    private OnItemPickerListener pickerListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the dialog window's own background transparent, so only the inflated layout is
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.diaglog_fragment_answer_card_submit, container);
        initView();
        return view;
    }

    /**
     * The listener is set through the Builder, and build() is how one is created.
     */
    public AnswerDialogFragment(Builder builder) {
        this.pickerListener = builder.pickerListener;
    }

    /**
     * Used by the system to re-create the dialog after a rotation or a process restore; the listener
     * is then the host activity, which is the listener every opener passes.
     */
    public AnswerDialogFragment() {
    }

    private void initView() {
        if (pickerListener == null) {
            // The cast throws ClassCastException if the host activity does not implement
            // OnItemPickerListener.
            pickerListener = (OnItemPickerListener) getActivity();
        }
        btnCancel = view.findViewById(R.id.btn_dialog_answer_card_submit_cancel);
        btnOk = view.findViewById(R.id.btn_dialog_answer_card_submit_ok);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog closes, so it still sees the dialog open.
                pickerListener.onSubmitCompleted();
                getDialog().cancel();
            }
        });
    }

    /**
     * Holds the listener until build(), which passes the builder to the one-argument constructor.
     */
    public static class Builder {
        private OnItemPickerListener pickerListener;
        public Builder(OnItemPickerListener pickerListener){
            this.pickerListener = pickerListener;
        }

        public AnswerDialogFragment build(){
            return new AnswerDialogFragment(this);
        }
    }

    public interface OnItemPickerListener {
        void onSubmitCompleted();
    }
}
