/*
 * Forwards Android BLE scan results, whether single or batched, to the owning BeaconScanner. On
 * scan failure it sets the scanner's scanning state to false and logs the error code.
 */
package app.bluetooth;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

import logging.Logger;

public final class BleScanCallback extends ScanCallback {
    public final BeaconScanner scanner;

    public BleScanCallback(BeaconScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onBatchScanResults(List<ScanResult> results) {
        // Batch and single results both go through scanner.onScanResult, and a null list or null
        // result is dropped here.
        if (results != null) {
            for (ScanResult r : results) {
                this.scanner.onScanResult(r);
            }
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        this.scanner.scanningState.setValue(Boolean.FALSE);

        Logger.log("Scan failed with error code: " + errorCode);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        if (result != null) {
            this.scanner.onScanResult(result);
        }
    }
}
