/*
 * One callback object stands in for many single-method interfaces: the int given to the
 * constructor picks the behaviour, and each interface method switches on it separately. Most
 * methods cast the argument to the type they expect and pass it straight to a static helper on a
 * library class. The WorkInfo conversion and the sRGB curves are computed here. The same number
 * means different things in different methods: 5 is an sRGB encode in invoke but a settings branch
 * in onClick. A value with no matching case falls to that method's default branch, so a caller
 * must pair each type with the interface the object is registered as.
 */
package app.control2;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.transition.q1_2;
import androidx.work.Data;
import androidx.work.WorkInfo;

import com.beautycoder.pflockscreen.security.PFResult;
import com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.marcoscg.dialogsheet.DialogSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import settings.PinCodeFragment;
import l7.CollectionSizes;
import o5.WorkInfoDto;
import ru.melritra.feature.devices.ui.devices.DevicesFragment;
import ru.melritra.feature.profile.ui.BalanceFragment;
import ru.melritra.feature.profile.ui.ProfileFragment;
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;
import ru.melritra.feature.profile.ui.services.vip.VipFragment;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;
import app.control.ui.AppSettingsFragment;
import app.control.ui.SettingsFragment;

public final class DispatchListener implements DialogSheet.OnNegativeClickListener, DialogSheet.OnPositiveClickListener,
        PFPinCodeHelperCallback, gesture.DialogCallback, z0.DoubleFunction, androidx.core.view.n_2, androidx.core.view.m_2, q1_2,
        n.Function, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
        LibraryVersionComponent.VersionExtractor, Continuation, Transformer, SuccessContinuation, b5.Transform {
    // Selects which callback behaviour this instance performs.
    public final int type;

    /**
     * There is no range check: any int is accepted, and a value that no case matches selects each
     * method's default branch.
     */
    public DispatchListener(int type) {
        this.type = type;
    }

    @Override
    public CornerSize apply(CornerSize size) {
        // The type field is not consulted here; every instance delegates the same way.
        return MaskableFrameLayout.b(size);
    }

    @Override
    public Task then(Object obj) {
        // Types 25 and 26 pick their own Remote Config helpers. Any other type treats the argument
        // as a fetch response, so an argument of the wrong type fails with ClassCastException.
        switch (this.type) {
            case 25:
                return FirebaseRemoteConfig.e((ConfigContainer) obj);
            case 26:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 15:
                // Converts a list of WorkInfoDto into WorkManager WorkInfo objects, one for each
                // entry and in the same order.
                List list = (List) obj;
                // This stays null when the input list is null, so the caller receives null rather
                // than an empty list.
                ArrayList arrayList = null;
                if (list != null) {
                    Iterable iterable = list;
                    // The initial capacity comes from collectionSizeOrDefault, with 10 as the
                    // fallback argument.
                    arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    for (WorkInfoDto workInfoDto : (Iterable<WorkInfoDto>) iterable) {
                        // Only the first progress entry is kept. An empty progress list becomes
                        // Data.EMPTY, so WorkInfo never receives a null progress.
                        Data progress = !workInfoDto.progress.isEmpty() ? (Data) workInfoDto.progress.get(0) : Data.EMPTY;
                        // UUID.fromString throws IllegalArgumentException on a malformed id, which
                        // aborts the whole conversion rather than skipping that one entry.
                        arrayList.add(new WorkInfo(UUID.fromString(workInfoDto.id), workInfoDto.state, workInfoDto.tags, workInfoDto.output, progress, workInfoDto.runAttemptCount, workInfoDto.generation));
                    }
                }
                return arrayList;
            default:
                // Any type other than 15 lands here and needs a MessagingClientEventExtension
                // argument.
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override
    public Object then(Task task) {
        // Type 22 selects one FcmBroadcastProcessor helper; every other value selects the other.
        switch (this.type) {
            case 22:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    // Case 5 encodes linear values to sRGB, case 6 decodes sRGB to linear, otherwise identity.
    @Override
    public double invoke(double d) {
        switch (this.type) {
            case 5: {
                double abs;
                // The sign is removed so the curve works on the magnitude, and copySign restores
                // it afterwards, which gives f(-x) = -f(x).
                if (d < 0.0) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // Below the threshold the linear segment applies. For example, 0.001 is under
                // 0.0031308, so it becomes 0.001 / 0.0773994 ≈ 0.0129.
                return Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, d);
            }
            case 6: {
                double abs;
                if (d < 0.0) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // Decoding mirrors the encode: 0.5 is above 0.04045, so it becomes (0.9478673 *
                // 0.5 + 0.0521327)^2.4 = 0.5260664^2.4 ≈ 0.214.
                return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * abs, d);
            }
            default:
                // Any type other than 5 or 6 returns the input unchanged.
                return d;
        }
    }

    @Override
    public int countLength(Editable editable) {
        // This delegation is the same for every type.
        return TextInputLayout.b(editable);
    }

    @Override
    public String extract(Object obj) {
        // Types 18 to 20 pick their own FirebaseCommonRegistrar helpers and all other types fall
        // to a. Every branch needs a Context argument.
        switch (this.type) {
            case 18:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 19:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 20:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view is never read, and only the type selects a branch. Types 12 and 13
        // share one branch that reads no field.
        switch (this.type) {
            case 0: {
                int i = ControlPanelFragment.$stable;
                return;
            }
            case 1: {
                int i = DeviceControlFragment.$stable;
                return;
            }
            case 2: {
                int i = SettingsFragment.$stable;
                return;
            }
            case 3: {
                int i = SettingsFragment.$stable;
                return;
            }
            case 4: {
                int i = AppSettingsFragment.$stable;
                return;
            }
            case 5: {
                int i = AppSettingsFragment.$stable;
                return;
            }
            case 6: {
                int i = AppSettingsFragment.$stable;
                return;
            }
            case 7: {
                int stability = DevicesFragment.stability;
                return;
            }
            case 8: {
                int stability = BalanceFragment.stability;
                return;
            }
            case 9: {
                int stability = ProfileFragment.stability;
                return;
            }
            case 10: {
                int stability = AddSystemFragment.stability;
                return;
            }
            case 11: {
                int stability = Nav08TariffsFragment.stability;
                return;
            }
            case 12:
            case 13:
                break;
            case 14: {
                int stability = VipFragment.stability;
                break;
            }
            default: {
                int i = BluetoothSettingsFragment.$stable;
                return;
            }
        }
    }

    @Override
    public void onResult(PFResult pFResult) {
        // The PIN result is not inspected, and this same field read happens for every type.
        int i = PinCodeFragment.$stable;
    }
}
