/*
 * Routes clicks from several editor and reader screens through one listener. The constructor
 * stores a target and an action number, and onClick casts the target to the type that number
 * expects and runs that body. Most branches act on the target's own fields and then leave the
 * screen, by back press or navigation. Branch 1 rebuilds the text style field by field before
 * opening the media picker. Branch 3 strips AI effects from the current asset, showing a cancel or
 * fail message string for each kind it checks.
 */
package app.ui.handlers;

import android.text.TextUtils;

import androidx.core.graphics.ColorUtils;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;
import com.huawei.hms.videoeditor.fragment.ClipFragment;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.effect.impl.m_2;
import com.huawei.hms.videoeditor.sdk.effect.impl.s_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ObjectSegActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GraffitiFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.viewmodel.TextEditViewModel;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import io.legado.app.ui.book.read.ReadMenu;
import io.legado.app.utils.SnackbarsKt;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Central {@link android.view.View.OnClickListener} dispatcher: a single class whose {@code
 * actionId} selects the handler body that the click should run.
 */
public final class ViewActionListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction; it picks the branch that every click on this instance runs.
     */
    public final int actionId;
    /**
     * Must have the runtime type that actionId's branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ViewActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View viewClicked) {
        switch (actionId) {
            case 0: {
                // audio tts: clear the text and return to the audio edit menu
                AudioTextToSpeechPanelFragment fragment = (AudioTextToSpeechPanelFragment) target;
                // Does the same clearing as DispatchClickListener action 0, then adds navigation
                // to the audio edit menu and shuts down the synthesizer after that navigation.
                fragment.contentEditText.setText("");
                fragment.f_3.navigate(com.huawei.hms.audioeditor.ui.R.id.audioEditMenuFragment);
                fragment.shutdownSynthesizer();
                break;
            }
            case 1: {
                // clip: reset the text style to defaults, then open the media picker
                ClipFragment fragment = (ClipFragment) target;
                // A fresh HVEWordStyle goes to the model first. The steps below then repeat one
                // pattern: read the style with h(), change one field, and store it back with q().
                fragment.x.m(new HVEWordStyle());
                TextEditViewModel x = fragment.x;
                x.i();
                // (int) 255.0f is 255, the top of the 0 to 255 alpha range; j gets the same value.
                x.q = (int) 255.0f;
                x.j(255);
                HVEWordStyle wordStyle = x.h();
                wordStyle.k = false;
                x.q(wordStyle);
                HVEWordStyle wordStyle2 = x.h();
                wordStyle2.l = false;
                x.q(wordStyle2);
                HVEWordStyle wordStyle3 = x.h();
                wordStyle3.m = false;
                x.q(wordStyle3);
                HVEWordStyle wordStyle4 = x.h();
                wordStyle4.c = 0;
                x.q(wordStyle4);
                HVEWordStyle wordStyle5 = x.h();
                // -1 is 0xFFFFFFFF (opaque white). Setting its alpha to 0 gives 0x00FFFFFF, a
                // fully transparent white.
                wordStyle5.d = ColorUtils.setAlphaComponent(-1, (int) 0.0f);
                x.q(wordStyle5);
                HVEWordStyle wordStyle6 = x.h();
                wordStyle6.f = ColorUtils.setAlphaComponent(-1, (int) 0.0f);
                x.q(wordStyle6);
                HVEWordStyle wordStyle7 = x.h();
                wordStyle7.j = 0;
                x.q(wordStyle7);
                HVEWordStyle wordStyle8 = x.h();
                wordStyle8.d = ColorUtils.setAlphaComponent(-1, (int) 0.0f);
                x.q(wordStyle8);
                HVEWordStyle wordStyle9 = x.h();
                // Unlike the lines above, this keeps f's own RGB and only zeroes its alpha. For
                // example, the 0x00FFFFFF stored at 284 stays 0x00FFFFFF.
                wordStyle9.f = ColorUtils.setAlphaComponent(wordStyle9.f, (int) 0.0f);
                x.q(wordStyle9);
                // These three fields are zeroed directly on x.p, not through an h()/q() pair.
                HVEWordStyle wordStyle10 = x.p;
                wordStyle10.h = 0.0f;
                wordStyle10.i = 0.0f;
                wordStyle10.g = 0.0f;
                HVEWordStyle wordStyle11 = x.h();
                x.q(wordStyle11);
                HVEWordStyle wordStyle12 = x.h();
                x.q(wordStyle12);
                HVEWordStyle wordStyle13 = x.h();
                // Alpha 255 on -1 gives 0xFFFFFFFF, opaque white.
                wordStyle13.b = ColorUtils.setAlphaComponent(-1, (int) 255.0f);
                x.q(wordStyle13);
                // These four values are set directly on the model, outside the word style.
                x.C = -1;
                x.x = -1;
                x.s = 100;
                x.t = 0;
                // O() runs before the picker activity starts.
                fragment.O();
                fragment.startActivity(new android.content.Intent(fragment.g, MediaPickActivity.class));
                // The transition is overridden right after startActivity, which is when Android
                // applies it to that launch.
                fragment.g.overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_silent);
                break;
            }
            case 2: {
                // object segment: back out of the activity
                ObjectSegActivity activity = (ObjectSegActivity) target;
                activity.onBackPressed();
                break;
            }
            case 3: {
                // ai fun: toggle the AI effects off
                AiFunFragment fragment = (AiFunFragment) target;
                // The content description is set on every click, whichever way the toggle goes.
                fragment.o.setContentDescription(fragment.getString(R.string.no_filter));
                // A click on a selected toggle only deselects it. All effect removal below runs
                // only when the click selects it.
                if (fragment.o.isSelected()) {
                    fragment.o.setSelected(false);
                } else {
                    fragment.o.setSelected(true);
                    // Clears the adapter's selection and redraws only the row that had it. If p
                    // was 4, row 4 is redrawn; if p was already -1, nothing is redrawn.
                    int previousPosition = fragment.q.p;
                    fragment.q.p = -1;
                    if (previousPosition != -1) {
                        fragment.q.notifyItemChanged(previousPosition);
                    }
                    // The reenact and smile checks need an image asset. The colour check further
                    // down accepts image or video.
                    if (fragment.u.getType() == HVEAsset.HVEAssetType.IMAGE) {
                        if (AiFunFragment.S(fragment.u)) {
                            HVEAsset reenactAsset = fragment.u;
                            if (reenactAsset instanceof HVEImageAsset) {
                                // The same o1() result decides both whether FACE_REENACT is
                                // removed and which message is shown.
                                boolean hasFaceReenact = ((HVEImageAsset) reenactAsset).o1();
                                if (hasFaceReenact) {
                                    ((HVEImageAsset) reenactAsset).j(HVEEffect.HVEEffectType.FACE_REENACT);
                                }
                                if (hasFaceReenact) {
                                    fragment.V(fragment.getString(R.string.motion_photo_cancel));
                                    fragment.P();
                                    fragment.U();
                                } else {
                                    fragment.V(fragment.getString(R.string.motion_photo_fail));
                                }
                            }
                        }
                        if (AiFunFragment.T(fragment.u)) {
                            HVEAsset smileAsset = fragment.u;
                            if (smileAsset instanceof HVEImageAsset) {
                                HVEImageAsset imageAsset = (HVEImageAsset) smileAsset;
                                boolean smileRemoved = false;
                                // Only the first FACE_SMILE effect returned is examined. An empty
                                // list leaves smileRemoved false, and the fail message is shown.
                                ArrayList<HVEEffect> smileEffects = imageAsset.A(HVEEffect.HVEEffectType.FACE_SMILE);
                                if (smileEffects.size() != 0) {
                                    HVEEffect smileEffect = smileEffects.get(0);
                                    if (smileEffect instanceof s_2) {
                                        // An empty or null origin path under this key leaves
                                        // smileRemoved false.
                                        String originPath = ((s_2) smileEffect).D("face_smile_origin_path");
                                        if (!TextUtils.isEmpty(originPath)) {
                                            // restore the original image before the smile effect
                                            imageAsset.h = originPath;
                                            if (!TextUtils.isEmpty(originPath)) {
                                                imageAsset.h = originPath;
                                                // Restoring the path also sets the asset type back
                                                // to IMAGE and then calls T() and S() in that order.
                                                imageAsset.v0 = HVEImageAsset.a_2.IMAGE;
                                                imageAsset.T();
                                                imageAsset.S();
                                            }
                                            // Walks the asset's effect list i and skips every type
                                            // other than FACE_REENACT and FACE_SMILE. For each
                                            // match it calls J with the smile effect's h, then
                                            // I(), then B on the editor with the timeline's c_3.
                                            for (HVEEffect assetEffect : imageAsset.i) {
                                                HVEEffect.HVEEffectType effectType = assetEffect.g;
                                                if (effectType != HVEEffect.HVEEffectType.FACE_REENACT
                                                        && effectType != HVEEffect.HVEEffectType.FACE_SMILE) {
                                                    continue;
                                                }
                                                imageAsset.J(smileEffect.h);
                                                imageAsset.I();
                                                // The editor is reached through a Reference whose
                                                // get() can return null. A null reference, a cleared
                                                // editor or a missing timeline skips only that
                                                // entry's B call.
                                                Reference<HuaweiVideoEditor> editorRef = imageAsset.q;
                                                if (editorRef == null) {
                                                    continue;
                                                }
                                                HuaweiVideoEditor editor = editorRef.get();
                                                if (editor == null) {
                                                    continue;
                                                }
                                                HVETimeLine timeLine = editor.s();
                                                if (timeLine == null) {
                                                    continue;
                                                }
                                                editor.B(timeLine.c_3);
                                            }
                                            // This is set once the origin path is non-empty, even
                                            // if the loop made no B call.
                                            smileRemoved = true;
                                        }
                                    }
                                }
                                if (smileRemoved) {
                                    fragment.V(fragment.getString(R.string.face_smile_cancel));
                                    fragment.P();
                                    fragment.U();
                                } else {
                                    fragment.V(fragment.getString(R.string.face_smile_fail));
                                }
                            }
                        }
                    }
                    // The colour check runs after the image checks and does not depend on them. An
                    // image asset for which S, T and R all return true can show three messages
                    // from one click.
                    boolean isColorEfficace = false;
                    if ((fragment.u.getType() == HVEAsset.HVEAssetType.IMAGE || fragment.u.getType() == HVEAsset.HVEAssetType.VIDEO) && AiFunFragment.R(fragment.u)) {
                        HVEAsset colorAsset = (d) fragment.u;
                        ArrayList<HVEEffect> colorEffects = colorAsset.A(HVEEffect.HVEEffectType.AI_COLOR);
                        if (!colorEffects.isEmpty()) {
                            HVEEffect effect = colorEffects.get(0);
                            if (effect instanceof m_2) {
                                // Follows the smile pattern: an empty or null path under this key
                                // leaves isColorEfficace false, and ai_color_fail is shown.
                                String originPath = ((m_2) effect).D("AIColorOriginPath");
                                if (!TextUtils.isEmpty(originPath)) {
                                    colorAsset.j(HVEEffect.HVEEffectType.AI_COLOR);
                                    // After AI_COLOR is removed, originPath goes with e_3 and
                                    // false to T, on what D returns for f_3 from the timeline of
                                    // the editor held in q.
                                    colorAsset.q.get().s().D(colorAsset.f_3).T(colorAsset.e_3, originPath, false);
                                    isColorEfficace = true;
                                }
                            }
                        }
                        if (isColorEfficace) {
                            fragment.V(fragment.getString(R.string.ai_color_cancel));
                            fragment.P();
                            fragment.U();
                        } else {
                            fragment.V(fragment.getString(R.string.ai_color_fail));
                        }
                    }
                }
                break;
            }
            case 4: {
                // effect panel: back out
                EffectPanelFragment fragment = (EffectPanelFragment) target;
                // Backs out only when both f_3 and l are non-null; otherwise the click does
                // nothing.
                if (fragment.f_3 != null && fragment.l != null) {
                    fragment.g.onBackPressed();
                }
                break;
            }
            case 5: {
                // graffiti: flag the preview model, then back out
                GraffitiFragment fragment = (GraffitiFragment) target;
                // K is set to TRUE before onBackPressed runs.
                fragment.n.K.setValue(Boolean.TRUE);
                fragment.g.onBackPressed();
                break;
            }
            case 6:
                // Action 6 hands both the menu and the clicked view to a static handler.
                ReadMenu.onViewClick((ReadMenu) target, viewClicked);
                break;
            default:
                // Catches every actionId other than 0 to 6, including negative ones.
                SnackbarsKt.onSnackbarAction((Function1) target, viewClicked);
                break;
        }
    }
}
