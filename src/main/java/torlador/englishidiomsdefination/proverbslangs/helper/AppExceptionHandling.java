/*
 * Builds and shows AlertDialogs for the app. Each constructor creates one AlertDialog.Builder and
 * sets its buttons for one type of listener. The show methods then set a title, message or view on
 * that shared builder, create a dialog, keep it in alertDialog and show it. Because the builder is
 * reused, a title or message set by one show call stays on later dialogs from the same object
 * unless it is overwritten.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import torlador.englishidiomsdefination.proverbslangs.Listner.DialogClickListener;
import torlador.englishidiomsdefination.proverbslangs.Listner.OptionDialogClickListener;

public class AppExceptionHandling {
    /**
     * The only error code that getErrorMessage recognises.
     */
    private final int Error_1 = 1;
    private Context context= null;
    /**
     * The last dialog shown. When no listener was given, the button handlers dismiss it, so it is
     * set by a show method before any button can be tapped.
     */
    private Dialog alertDialog = null;

    private AlertDialog.Builder builder = null;

    private DialogClickListener clickListener = null;
    private OptionDialogClickListener optionClickListener = null;

    public AppExceptionHandling(Context c, final DialogClickListener listener) {
        this.context = c;
        builder = new AlertDialog.Builder(context);
        clickListener = listener;
        // Rate-us and exit dialog: Rate Us calls rateUsClick and Exit calls cancelClick on the
        // listener.
        builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                if (null != clickListener) {
                    clickListener.rateUsClick();
                }
                else{
                    alertDialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                if (null != clickListener) {
                    clickListener.cancelClick();
                }
                else{
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Always adds an OK button that calls okClick, and adds a Cancel button calling cancelClick
     * only when isNegativeBtn is true.
     */
    public AppExceptionHandling(Context c, final DialogClickListener listener, boolean isNegativeBtn) {
        this.context = c;
        builder = new AlertDialog.Builder(context);
        clickListener = listener;
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                if (null != clickListener) {
                    clickListener.okClick();
                }
                else{
                    alertDialog.dismiss();
                }
            }
        });
        if(isNegativeBtn) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    if (null != clickListener) {
                        clickListener.cancelClick();
                    }
                    else{
                        alertDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * OK and Cancel buttons that report to an OptionDialogClickListener instead of a
     * DialogClickListener.
     */
    public AppExceptionHandling(Context c, final OptionDialogClickListener listener) {

        context = c;
        builder = new AlertDialog.Builder(context);
        optionClickListener = listener;

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != optionClickListener) {
                    optionClickListener.okClick();
                }
                else{
                    alertDialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                if (null != optionClickListener) {
                    optionClickListener.cancelClick();
                }
                else{
                    alertDialog.dismiss();
                }
            }
        });

    }

    public void showDisclaimerMessage(View view, String title) {
        builder.setTitle(title);
        builder.setView(view);
        // Replaces the positive button set by the constructor with an "OK" that has no handler, so
        // tapping it only closes the dialog; the replacement stays on later dialogs from this
        // object.
        builder.setPositiveButton("OK",null);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showMessage(String message) {
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showErrorMessage(int errorCode) {

        // An unknown code gives an empty message, so the dialog shows only the "Alert" title.
        String message = getErrorMessage(errorCode);
        builder.setTitle("Alert");
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showEmptyDataDialog(String message) {
        builder.setTitle("No Data found!");
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showAlertDialog(String title, String message) {
        builder.setTitle(title);
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    // For getting resource error message
    public String getErrorMessage(final int data) {
        String message = "";
        switch (data) {
            // Code 1 (Error_1) maps to the video-list message; every other code falls to the
            // default and returns an empty string.
            case Error_1:
                message = "Error getting videos list, please try again.";
                break;
            default:
                break;
        }
        return message;
    }
}
