// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

/**
 * A dialog with a title (left out when empty), a message and two buttons. A button calls the
 * AlterDialogBtnListener, then the dialog dismisses itself. Shown under the tag
 * "AlterDialogFragment".
 */
public class AlterDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public interface AlterDialogBtnListener {
        void onDialogPositiveClick(AlterDialogFragment dialog);

        void onDialogNegativeClick(AlterDialogFragment dialog);
    }

    private AlterDialogBtnListener listener;
    private boolean dismissed;

    public static AlterDialogFragment newInstance(String title, String message, String cancelText, String okText) {
        AlterDialogFragment dialog = new AlterDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("cancel", cancelText);
        args.putString("ok", okText);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnAlterDialogBtnListener(AlterDialogBtnListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "AlterDialogFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(args.getString("message"))
                .setNegativeButton(args.getString("cancel"), this)
                .setPositiveButton(args.getString("ok"), this);
        if (!TextUtils.isEmpty(args.getString("title"))) {
            builder.setTitle(args.getString("title"));
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (listener != null) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                listener.onDialogPositiveClick(this);
            } else {
                listener.onDialogNegativeClick(this);
            }
        }
        dismiss();
    }

    /** A listener may dismiss the dialog itself; the second call changes nothing. */
    @Override
    public void dismiss() {
        if (!dismissed) {
            dismissed = true;
            super.dismiss();
        }
    }
}
