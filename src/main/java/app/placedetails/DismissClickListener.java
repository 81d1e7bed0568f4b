/*
 * Click handler that closes an AlertDialog. The index it was built with picks a switch branch, but
 * every branch ends the same way, by dismissing the dialog when it is not null.
 */
package app.placedetails;

import android.view.View;

import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity;
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity;
import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener
{
    public DismissClickListener(final AlertDialog sheet, final int index)
    {
        this.index = index;
        this.sheet = sheet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(final View view)
    {
        // Indexes 0 to 4 each have a case, and any other value, negative or larger, falls to
        // default; the clicked view is never read.
        switch (index)
        {
            case 0:
            {
                int requestCode = PlaceDetailsActivity.requestCode;
                // A null sheet is allowed, because this check turns the click into a no-op instead
                // of a NullPointerException.
                if (sheet != null)
                {
                    sheet.dismiss();
                }
                return;
            }
            case 1:
            {
                int requestCode = PlaceDetailsActivity.requestCode;
                if (sheet != null)
                {
                    sheet.dismiss();
                }
                return;
            }
            case 2:
                if (sheet != null)
                {
                    sheet.dismiss();
                }
                return;
            case 3:
                if (sheet != null)
                {
                    sheet.dismiss();
                }
                return;
            case 4:
                if (sheet != null)
                {
                    sheet.dismiss();
                }
                return;
            default:
            {
                int requestCode = SubscriptionsActivity.requestCode;
                if (sheet != null)
                {
                    sheet.dismiss();
                }
                return;
            }
        }
    }

    /**
     * Fixed at construction; it picks the branch that onClick takes.
     */
    public final int           index;

    public final AlertDialog sheet;
}
