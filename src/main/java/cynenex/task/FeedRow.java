/*
 * Runs one of five jobs, chosen by the mode fixed at construction, and the three Object fields
 * carry that job's inputs with a different meaning in each mode. Mode 0 runs a background call and
 * posts its result to a handler. Mode 1 either copies, verifies and moves requested splits under a
 * file lock, or emulates them once all are already verified, and reports through a callback. Mode
 * 2 turns local split files into VIEW intents for an install task, mode 3 advances an app bar
 * fling frame by frame, and any other mode enqueues a socket event dispatch.
 */
package cynenex.task;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callbacks.CallbackTask;

import com.google.android.material.appbar.AppBarLayout;

import dispatch.DispatchTask;

import emulation.SplitEmulator;

import errors.Throwables;

import eventloop.EventLoop;

import files.FileNames;

import io.sentry.android.core.u_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import loader.SplitLoadContext;

import localinstall.LocalInstallTask;
import localinstall.LocalSplitInstaller;

import scrolling.HeaderScrollBehavior;

import socket.Acknowledgement;
import socket.SocketClient;

import splitinstall.InstallSession;
import splitinstall.SplitInstallCallback;

import storage.SplitStorage;

import streams.StreamWrapper;

import verification.SplitVerifier;

// Runnable whose work is chosen by mode: a posted call, split copying and verification,
// a local split install, an app bar fling step, or an event dispatch.
public final class FeedRow implements Runnable {
    /**
     * Picks the branch in run(); 0 to 3 have their own jobs and every other value falls through to
     * the event dispatch branch.
     */
    public final int mode;

    /**
     * Per mode: a BackgroundCall (0), a list of split intents (1), the LocalSplitInstaller (2),
     * the CoordinatorLayout (3), or the raw event argument array (default).
     */
    public Object target;
    /**
     * Per mode: the ResultConsumer (0), the SplitInstallCallback (1), the list of split files (2),
     * the fling target view (3), or the event name (default).
     */
    public Object argument;
    /**
     * Per mode: the Handler to post on (0), the SplitLoadContext (1), the extra list passed to
     * LocalInstallTask (2), the HeaderScrollBehavior (3), or the SocketClient (default).
     */
    public Object owner;

    /**
     * Leaves every field null with mode 0, and mode 0 reads all three fields, so they have to be
     * assigned before run() is called.
     */
    public FeedRow() {
        this.mode = 0;
    }

    /**
     * The parameters land in owner, target and argument, in that order, so the first argument is
     * the owner and not the target.
     */
    public FeedRow(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.owner = obj;
        this.target = obj2;
        this.argument = obj3;
    }

    /**
     * Mode 2 shortcut: the installer is the target, the split files are the argument and the extra
     * list is the owner.
     */
    public FeedRow(LocalSplitInstaller installer, ArrayList splitFiles, ArrayList extraList) {
        this.mode = 2;
        this.target = installer;
        this.argument = splitFiles;
        this.owner = extraList;
    }

    // Rethrows any throwable from run() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // unchanged; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    @Override
    public final void run() {
        // Closing streams and channels can throw checked exceptions that run() may not declare;
        // this outer catch rethrows them unwrapped through sneakyThrow.
        try {
            switch (this.mode) {
                case 0:
                    Object result;
                    try {
                        result = ((BackgroundCall) this.target).call();
                    } catch (Exception unused) {
                        // Any exception from the call turns into a null result, so the consumer
                        // cannot tell a failed call from one that returned null.
                        result = null;
                    }
                    ResultConsumer consumer = (ResultConsumer) this.argument;
                    ((Handler) this.owner).post(new CallbackTask(10, consumer, result));
                    return;
                case 1:
                    List<Intent> list = (ArrayList) this.target;
                    SplitInstallCallback callback = (SplitInstallCallback) this.argument;
                    SplitLoadContext loadContext = (SplitLoadContext) this.owner;
                    // Starts true, so an empty intent list skips copying altogether and goes
                    // straight to emulation.
                    boolean allVerified = true;
                    try {
                        SplitVerifier verifier = loadContext.verifier;
                        Iterator<Intent> it = list.iterator();
                        // Stops at the first split whose "<split_id>.apk" is missing from
                        // verified-splits; for example, id "feature" is looked up as
                        // verified-splits/feature.apk.
                        while (it.hasNext()) {
                            String stringExtra = it.next().getStringExtra("split_id");
                            SplitStorage verifierStorage = verifier.storage;
                            File verifiedDir = new File(verifierStorage.getBaseDir(), "verified-splits");
                            SplitStorage.ensureDirectory(verifiedDir);
                            if (!SplitStorage.childFile(verifiedDir, String.valueOf(stringExtra).concat(".apk")).exists()) {
                                allVerified = false;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // An error while checking only reports -11; no copy or emulation is tried.
                        u_2.d("CyneNex", "Error checking verified files.", e);
                        callback.onFailure(-11);
                        return;
                    }
                    Context context = loadContext.context;
                    if (!allVerified) {
                        SplitVerifier splitVerifier = loadContext.verifier;
                        SplitStorage storage = loadContext.storage;
                        // Remains null when the lock cannot be taken, and then run() returns
                        // without calling the callback at all.
                        Integer resultCode = null;
                        try {
                            // lock.tmp in the storage base directory keeps copy and verify runs
                            // from overlapping, and tryLock returns at once instead of waiting for
                            // the lock.
                            FileChannel channel = new RandomAccessFile(new File(storage.getBaseDir(), "lock.tmp"), "rw").getChannel();
                            try {
                                FileLock fileLock;
                                try {
                                    fileLock = channel.tryLock();
                                } catch (OverlappingFileLockException unused) {
                                    fileLock = null;
                                }
                                // Without the lock no result is reported.
                                if (fileLock != null) {
                                    int code;
                                    // Copy into unverified-splits, verify them, then move them into verified-splits.
                                    copy:
                                    {
                                        try {
                                            Log.i("CyneNex", "Copying splits.");
                                            for (Intent intent : list) {
                                                String splitId = intent.getStringExtra("split_id");
                                                // Each split is read through the content resolver
                                                // from the intent's data URI, so both file and
                                                // content URIs work.
                                                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(intent.getData(), "r");
                                                try {
                                                    File unverifiedDir = new File(storage.getBaseDir(), "unverified-splits");
                                                    SplitStorage.ensureDirectory(unverifiedDir);
                                                    File splitFile = SplitStorage.childFile(unverifiedDir, String.valueOf(splitId).concat(".apk"));
                                                    // Copies when the file is absent or its size differs
                                                    // from the source; a stale 1000-byte copy of a
                                                    // 1200-byte split is rewritten. AssetFileDescriptor
                                                    // reports UNKNOWN_LENGTH (-1) when the size is
                                                    // unknown, which never matches an existing file, so
                                                    // such splits are always copied again.
                                                    if ((splitFile.exists() && splitFile.length() != descriptor.getLength()) || !splitFile.exists()) {
                                                        File verifiedDir = new File(storage.getBaseDir(), "verified-splits");
                                                        SplitStorage.ensureDirectory(verifiedDir);
                                                        // A split already in verified-splits is not copied
                                                        // again even when its unverified copy is missing or
                                                        // out of date.
                                                        if (!SplitStorage.childFile(verifiedDir, String.valueOf(splitId).concat(".apk")).exists()) {
                                                            InputStream bufferedInputStream = new BufferedInputStream(descriptor.createInputStream());
                                                            try {
                                                                io.sentry.instrumentation.file.e_2 output = StreamWrapper.wrapOutput(new FileOutputStream(splitFile), splitFile);
                                                                try {
                                                                    // Copies in 4096-byte chunks until read returns 0 or
                                                                    // -1.
                                                                    byte[] buffer = new byte[4096];
                                                                    while (true) {
                                                                        int read = bufferedInputStream.read(buffer);
                                                                        if (read <= 0) {
                                                                            break;
                                                                        }
                                                                        output.write(buffer, 0, read);
                                                                    }
                                                                } catch (Throwable th) {
                                                                    // Closes the output before rethrowing, and a failure
                                                                    // while closing is attached to the first error as
                                                                    // suppressed.
                                                                    try {
                                                                        output.close();
                                                                    } catch (Throwable th2) {
                                                                        Throwables.addSuppressed(th, th2);
                                                                    }
                                                                    throw th;
                                                                }
                                                                output.close();
                                                            } catch (Throwable th3) {
                                                                // The input stream gets the same close-then-rethrow
                                                                // handling as the output above.
                                                                try {
                                                                    bufferedInputStream.close();
                                                                } catch (Throwable th4) {
                                                                    Throwables.addSuppressed(th3, th4);
                                                                }
                                                                throw th3;
                                                            }
                                                            bufferedInputStream.close();
                                                        }
                                                    }
                                                } catch (Throwable th5) {
                                                    // The descriptor is closed both on failure and after
                                                    // each successful intent, so no descriptor stays
                                                    // open past its own split.
                                                    if (descriptor != null) {
                                                        try {
                                                            descriptor.close();
                                                        } catch (Throwable th6) {
                                                            Throwables.addSuppressed(th5, th6);
                                                        }
                                                    }
                                                    throw th5;
                                                }
                                                if (descriptor != null) {
                                                    descriptor.close();
                                                }
                                            }
                                            Log.i("CyneNex", "Splits copied.");
                                        } catch (Exception e) {
                                            // Any failure while opening, reading or writing a
                                            // split ends the block with -13.
                                            u_2.d("CyneNex", "Error copying splits.", e);
                                            code = -13;
                                            break copy;
                                        }
                                        File[] unverifiedFiles;
                                        try {
                                            File unverifiedDir = new File(storage.getBaseDir(), "unverified-splits");
                                            SplitStorage.ensureDirectory(unverifiedDir);
                                            // The listing holds every file in unverified-splits,
                                            // including leftovers from earlier runs and not only
                                            // the splits of this request.
                                            unverifiedFiles = unverifiedDir.listFiles();
                                        } catch (IOException e) {
                                            u_2.d("CyneNex", "Cannot access directory for unverified splits.", e);
                                            code = -13;
                                            break copy;
                                        }
                                        boolean verified;
                                        try {
                                            // verifyContents runs only if verifySignatures passes;
                                            // both have to succeed for the files to be moved.
                                            verified = splitVerifier.verifySignatures(unverifiedFiles) && splitVerifier.verifyContents(unverifiedFiles);
                                        } catch (Exception e) {
                                            u_2.d("CyneNex", "Error verifying splits.", e);
                                            code = -11;
                                            break copy;
                                        }
                                        if (!verified) {
                                            u_2.c("CyneNex", "Split verification failed.");
                                            code = -11;
                                            break copy;
                                        }
                                        try {
                                            File unverifiedDir = new File(storage.getBaseDir(), "unverified-splits");
                                            SplitStorage.ensureDirectory(unverifiedDir);
                                            File[] movedFiles = unverifiedDir.listFiles();
                                            // Sorting by path, then walking from the last entry to
                                            // the first, moves the files in reverse name order.
                                            Arrays.sort(movedFiles);
                                            int remaining = movedFiles.length;
                                            while (--remaining >= 0) {
                                                File file = movedFiles[remaining];
                                                // Takes write permission away from the owner and
                                                // then from everyone before the file is renamed into
                                                // verified-splits under the same name.
                                                file.setWritable(false, true);
                                                file.setWritable(false, false);
                                                File verifiedDir = new File(storage.getBaseDir(), "verified-splits");
                                                SplitStorage.ensureDirectory(verifiedDir);
                                                file.renameTo(SplitStorage.childFile(verifiedDir, file.getName()));
                                            }
                                        } catch (IOException e) {
                                            u_2.d("CyneNex", "Cannot write verified split.", e);
                                            code = -13;
                                            break copy;
                                        }
                                        Log.i("CyneNex", "Splits verified.");
                                        // 0 marks success; every exit from the labelled block
                                        // assigns a code first, so resultCode is set whenever the
                                        // lock was held.
                                        code = 0;
                                    }
                                    resultCode = code;
                                    // The lock is released only after the result code is fixed;
                                    // the channel itself is closed just below.
                                    fileLock.release();
                                }
                            } catch (Throwable th7) {
                                if (channel != null) {
                                    try {
                                        channel.close();
                                    } catch (Throwable th8) {
                                        Throwables.addSuppressed(th7, th8);
                                    }
                                }
                                throw th7;
                            }
                            // Closes the lock channel on the normal path; the catch above closes
                            // it on failure.
                            if (channel != null) {
                                channel.close();
                            }
                        } catch (Exception e) {
                            // Failure to open the lock file or its channel reports -13, the same
                            // code as a copy failure.
                            u_2.d("CyneNex", "Error locking files.", e);
                            resultCode = -13;
                        }
                        if (resultCode == null) {
                            return;
                        }
                        // 0 reports success through onSplitsVerified; -11 (verification) and -13
                        // (I/O) go to onFailure.
                        if (resultCode.intValue() == 0) {
                            callback.onSplitsVerified();
                            return;
                        }
                        callback.onFailure(resultCode);
                        return;
                    }
                    boolean emulated;
                    try {
                        // Falls back to the given context when it returns no application context.
                        Context applicationContext = context.getApplicationContext();
                        emulated = SplitEmulator.emulateSplits(applicationContext != null ? applicationContext : context, true);
                    } catch (Exception e) {
                        u_2.d("CyneNex", "Error emulating splits.", e);
                        // Both an exception and a false result from emulation report -12.
                        callback.onFailure(-12);
                        return;
                    }
                    if (!emulated) {
                        u_2.c("CyneNex", "Emulating splits failed.");
                        callback.onFailure(-12);
                        return;
                    }
                    Log.i("CyneNex", "Splits installed.");
                    // Reached only when every requested split was already in verified-splits, or
                    // when the list was empty.
                    callback.onSplitsInstalled();
                    return;
                case 2:
                    // Mode 2 builds one VIEW intent per split file and a matching list of module
                    // names, both in file order.
                    LocalSplitInstaller installer = (LocalSplitInstaller) this.target;
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    for (File file : (ArrayList<File>) this.argument) {
                        String splitName = FileNames.baseName(file);
                        Uri fromFile = Uri.fromFile(file);
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        // The MIME type comes from the installer's content resolver for the file
                        // URI; flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
                        intent2.setDataAndType(fromFile, installer.context.getContentResolver().getType(fromFile));
                        intent2.addFlags(1);
                        // The module name is the base name up to the first ".config."; for
                        // "feature.config.xxhdpi" module_name is "feature" and split_id stays
                        // "feature.config.xxhdpi". A name without ".config." serves as both.
                        intent2.putExtra("module_name", splitName.split("\\.config\\.", 2)[0]);
                        intent2.putExtra("split_id", splitName);
                        arrayList.add(intent2);
                        // Computes the same module name again, so the second list matches the
                        // intents position by position.
                        arrayList2.add(FileNames.baseName(file).split("\\.config\\.", 2)[0]);
                    }
                    // If sessionRef yields no session, no task is started and the intents built
                    // above are dropped.
                    InstallSession session = (InstallSession) installer.sessionRef.get();
                    if (session != null) {
                        // The install task runs on the installer's executor and not on the thread
                        // running this job.
                        installer.executor.execute(new LocalInstallTask(installer, session.id, arrayList, arrayList2, (ArrayList) this.owner));
                        return;
                    }
                    return;
                case 3:
                    // Mode 3 is one frame of a header fling; a null view or a missing scroller
                    // ends it silently.
                    View view = (View) this.argument;
                    if (view != null) {
                        HeaderScrollBehavior headerBehavior = (HeaderScrollBehavior) this.owner;
                        if (headerBehavior.scroller != null) {
                            // computeScrollOffset moves the scroller forward to the current time
                            // and returns true while the fling is still in progress.
                            boolean scrolling = headerBehavior.scroller.computeScrollOffset();
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                            if (scrolling) {
                                headerBehavior.setHeaderOffset(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                                // Posts this same object for the next animation frame, so the
                                // fling advances one offset per frame until the scroller stops.
                                view.postOnAnimation(this);
                                return;
                            }
                            // When the fling ends, the behavior and view are cast to
                            // AppBarLayout.BaseBehavior and AppBarLayout, so mode 3 requires those
                            // types.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.G(coordinatorLayout, appBarLayout);
                            if (appBarLayout.u) {
                                appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    Object[] arguments = (Object[]) this.target;
                    // Index of the last argument; for an empty array it is -1, and the length
                    // check below guards that case.
                    int length = arguments.length - 1;
                    Acknowledgement ack = null;
                    Object[] eventArgs;
                    // A trailing acknowledgement is split off from the event arguments.
                    if (arguments.length <= 0 || !(arguments[length] instanceof Acknowledgement)) {
                        eventArgs = arguments;
                    } else {
                        eventArgs = new Object[length];
                        for (int i = 0; i < length; i++) {
                            eventArgs[i] = arguments[i];
                        }
                        ack = (Acknowledgement) arguments[length];
                    }
                    SocketClient socketClient = (SocketClient) this.owner;
                    String eventName = (String) this.argument;
                    // The dispatch does not happen here; it is wrapped in a DispatchTask and
                    // queued on the EventLoop.
                    EventLoop.enqueue(new DispatchTask(socketClient, eventName, eventArgs, ack, 3, false));
                    return;
            }
        } catch (Throwable thrown) {
            // Reached only by errors that the branch handling above does not catch, which leave
            // run() unchanged.
            throw sneakyThrow(thrown);
        }
    }
}
