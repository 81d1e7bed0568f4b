/*
 * Lists three actions with no extra data: Download, Install and Cancel.
 */
package app.install;

public enum DownloadAction
{
    Download,
    Install,
    Cancel
}
