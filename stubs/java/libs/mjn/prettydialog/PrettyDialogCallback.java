// Stand-in for PrettyDialog (libs.mjn.prettydialog.PrettyDialogCallback), which no registry here serves.
package libs.mjn.prettydialog;

/** Called when a PrettyDialog button is clicked; the dialog stays open unless the callback dismisses it. */
public interface PrettyDialogCallback {
    void onClick();
}
