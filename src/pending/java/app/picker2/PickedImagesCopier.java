/*
 * Coroutine body that copies each picked content Uri into a new temp file under the cache's
 * picked_images folder and returns the absolute paths of the copies. create binds a fresh instance
 * to a continuation, and invoke runs that instance's invokeSuspend. A Uri that fails to copy is
 * logged and skipped, so the result can be shorter than the input. Successful copies keep their
 * input order.
 */
package app.picker2;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import c8.StdlibUtils;
import app.concurrent.CoroutineScope;
import app.concurrent.StreamUtils;
import k7.Unit;
import o7.Continuation;
import oe.Logger;
import app.coroutines.SuspendLambda;
import w7.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PickedImagesCopier extends SuspendLambda implements Function2 {
    public final List uris;
    public final ImagePickerFragment fragment;

    public PickedImagesCopier(List<? extends Uri> list, ImagePickerFragment imagePickerFragment, Continuation continuation) {
        super(2, continuation);
        this.uris = list;
        this.fragment = imagePickerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PickedImagesCopier(this.uris, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PickedImagesCopier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, it is rethrown here before any copying starts.
        StdlibUtils.throwOnFailure(obj);
        List list = this.uris;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            Fragment fragment = this.fragment;
            String str = null;
            try {
                File file = new File(fragment.requireContext().getCacheDir(), "picked_images");
                // The result of mkdirs is ignored; if the folder is still missing, createTempFile
                // throws and the catch below skips this Uri.
                file.mkdirs();
                // The file only gets a .jpg suffix; its bytes are copied as they are, with no
                // format check or conversion.
                File tempFile = File.createTempFile("IMG_", ".jpg", file);
                InputStream openInputStream = fragment.requireContext().getContentResolver().openInputStream(uri);
                try {
                    if (openInputStream == null) {
                        // A null stream from the resolver is turned into an exception, so this Uri
                        // is logged and skipped like any other failure.
                        throw new IllegalStateException(("empty input stream for " + uri).toString());
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    try {
                        // The copy uses an 8192-byte buffer. On failure the output is closed with
                        // the error attached before rethrowing, and the outer handler closes the
                        // input the same way.
                        StreamUtils.copyTo(openInputStream, fileOutputStream, 8192);
                    } catch (Throwable t) {
                        StdlibUtils.closeFinally(fileOutputStream, t);
                        throw t;
                    }
                    StdlibUtils.closeFinally(fileOutputStream, null);
                } catch (Throwable t) {
                    StdlibUtils.closeFinally(openInputStream, t);
                    throw t;
                }
                StdlibUtils.closeFinally(openInputStream, null);
                // The path is set only after both streams have closed, so a failed copy leaves str
                // null.
                str = tempFile.getAbsolutePath();
            } catch (Exception e) {
                // Only Exceptions are caught here; an Error thrown during the copy escapes and
                // ends the whole loop.
                Logger.Forest.error(e, "could not copy picked image");
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }
}
