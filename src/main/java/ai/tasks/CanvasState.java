/*
 * Keeps the placement of one asset on the editor canvas (position, size, rotation and corner
 * points) and converts it between absolute pixels, ratios of the canvas and a draft Transform.
 * Position and scale can arrive as pending ratios from a draft, a copy or a setter. getPosition2D
 * and getSize turn these into pixels lazily, once the canvas or base size is known, and then clear
 * them. resizeByRatio recomputes position and size from the base values when the canvas changes,
 * and initRect derives rotated corners from mPosition2D, mSize and mRotation. convertToDraft and
 * loadFromDraft map the same fields in opposite directions, so the two mappings must stay in step.
 */
package ai.tasks;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.h_2;
import com.huawei.hms.videoeditor.sdk.util.i_2;

import app.preload.Provider;
import app.timeline.model.Transform;
import effect.EffectRef;
import geometry.KeyframeList;
import geometry.Point2D;
import geometry.TransformTrack;
import render.Renderer;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

/**
 * canvas state
 */
public final class CanvasState implements Provider<Transform> {
    /**
     * The current width and height of the canvas
     */
    public int mCanvasHeight = 0;
    /**
     * Zero in both dimensions means the canvas is not known yet, and getPosition2D then returns
     * null.
     */
    public int mCanvasWidth = 0;

    /**
     * Ratio of the asset size to the canvas size.
     */
    public KeyframeList mBaseRatio;
    /**
     * Position of the asset relative to the canvas size.
     */
    public KeyframeList mBasePosRatio;
    /**
     * Position and scale ratios waiting to be applied.
     * They are set back to null once the corresponding value has been calculated.
     */
    public KeyframeList mPendingPosRatio; //position ratio
    /**
     * Scale of mSize relative to mBaseSize; getSize multiplies it into mBaseSize once that is set.
     */
    public KeyframeList mPendingScale;
    /**
     * Absolute centre of the asset in canvas pixels, and the pivot that rotatePoint turns corners
     * around.
     */
    public Point2D mPosition2D; //position
    /**
     * Asset property
     * mRatio: canvas ratio last applied by resizeByRatio
     * mBaseSize: Asset Basic Size
     * mSize: Asset Size
     * mRotation: rotation in degrees
     */
    public EffectRef mRatio;
    /**
     * Reference size for the scale ratio; getScaleRatio divides mSize by it per axis.
     */
    public TransformTrack mBaseSize;
    /**
     * Current pixel size; setSize refuses zero, so once created it never holds a zero dimension
     * from setSize.
     */
    public TransformTrack mSize; // size

    /**
     * Stored in the draft's opacity field; 90 and 270 make resizeByRatio swap width and height
     * when filling the canvas.
     */
    public float mRotation; //rotation
    /**
     * Only carried to and from the draft here, and not copied by copy or copyFrom.
     */
    public boolean mLocked; //linked

    // Rotated corners of the asset, offset into the render area.
    public Point2D topLeft;
    /**
     * Each corner is null until initRect has run with a known position and size.
     */
    public Point2D bottomLeft;
    public Point2D bottomRight;
    public Point2D topRight;

    /**
     * Held weakly, so resizeByRatio checks get() for null before using the editor.
     */
    public final WeakReference<HuaweiVideoEditor> mEditorRef;

    /**
     * Only the editor reference is set; every geometry field starts null or zero until a setter,
     * copyFrom or loadFromDraft fills it.
     */
    public CanvasState(WeakReference<HuaweiVideoEditor> editor) {
        mEditorRef = editor;
    }
    /**
     * Half of the absolute difference of the two cross terms of the three points.
     */
    public static double calcDeviation(Point2D a, Point2D b, Point2D c) {
        // The two products use the corners relative to a; swapping b and c flips the sign, which
        // the abs below removes.
        float cab = i_2.d(i_2.g(b.x, a.x), i_2.g(c.y, a.y));
        float cba = i_2.d(i_2.g(c.x, a.x), i_2.g(b.y, a.y));
        String valueCab = String.valueOf(cab);
        String valueCba = String.valueOf(cba);
        // Both floats pass through their decimal strings into BigDecimal, so the subtraction works
        // on the printed values rather than on the binary floats.
        float sub = new BigDecimal(valueCab).subtract(new BigDecimal(valueCba)).abs().floatValue();
        return i_2.d(0.5f, sub);
    }

    /**
     * Returns a state that shares only the editor reference. Position and scale are carried as
     * ratios, so the copy resolves them against its own canvas later. Calling getSize here applies
     * and clears this object's pending scale as a side effect. mRatio, mLocked, mPosition2D and
     * the corners are not carried over.
     */
    public CanvasState copy() {
        CanvasState state = new CanvasState(mEditorRef);
        if (mBaseRatio != null) {
            state.setBaseRatio(mBaseRatio.x, mBaseRatio.y);
        }
        if (mBasePosRatio != null) {
            state.setBasePosRatio(mBasePosRatio.x, mBasePosRatio.y);
        }
        if (getScaleRatio() != null) {
            state.setScale(getScaleRatio().x, getScaleRatio().y);
        }
        if (getPosRatio() != null) {
            state.setPosRatio(getPosRatio().x, getPosRatio().y);
        }
        // Size is rounded to whole pixels, e.g. 540.6 x 959.5 becomes 541 x 960.
        if (getSize() != null) {
            state.setSize(Math.round(getSize().width), Math.round(getSize().height));
        }
        if (mBaseSize != null) {
            state.setBaseSize(mBaseSize.width, mBaseSize.height);
        }
        state.setCanvasSize(mCanvasWidth, mCanvasHeight);

        EditorLog.info("copy: " + mCanvasWidth + "/" + mCanvasHeight + " this: " + state);
        state.mRotation = mRotation;

        return state;
    }

    /**
     * While no absolute position exists, the pending ratio is returned as is. Otherwise the ratio
     * is recomputed from pixels, e.g. (540, 960) on 1080 x 1920 gives (0.5, 0.5), and any pending
     * ratio set later is ignored here until getPosition2D applies it.
     */
    public KeyframeList getPosRatio() {
        if (mPosition2D == null) {
            return mPendingPosRatio;
        }
        return new KeyframeList(mPosition2D.x / mCanvasWidth,
                mPosition2D.y / mCanvasHeight);
    }

    public Point2D getPosition2D() {
        // Only a canvas with both sides zero counts as unknown; a canvas with one side zero still
        // converts the pending ratio.
        if (mCanvasWidth == 0 && mCanvasHeight == 0) {
            return null;
        }
        if (mPendingPosRatio != null) {
            // Example: pending (0.5, 0.25) on 1080 x 1920 gives (540, 480); the pending ratio is
            // then cleared, so later calls reuse this point.
            mPosition2D = new Point2D(mCanvasWidth * mPendingPosRatio.x, mCanvasHeight * mPendingPosRatio.y);
            mPendingPosRatio = null;
        }
        return mPosition2D;
    }

    public void initRect() {
        // Goes through getPosition2D rather than the field so that a pending position ratio is
        // resolved first, which rotatePoint needs as its pivot.
        Point2D position2D = getPosition2D();
        if (position2D == null || mSize == null) {
            EditorLog.warn("initRect mPosition2D or mSize is null");
            return;
        }
        // Calculate the rectangle coordinates before rotation.
        Point2D point1 = new Point2D(position2D.x - mSize.width / 2.0f,
                position2D.y + mSize.height / 2.0f);
        // point1 lies at y + h/2 and point2 at y - h/2; these feed topLeft and bottomLeft
        // respectively.
        Point2D point2 = new Point2D(position2D.x - mSize.width / 2.0f,
                position2D.y - mSize.height / 2.0f);
        Point2D point3 = new Point2D(position2D.x + mSize.width / 2.0f,
                position2D.y - mSize.height / 2.0f);
        Point2D point4 = new Point2D(position2D.x + mSize.width / 2.0f,
                position2D.y + mSize.height / 2.0f);

        // Rotate the corners around the asset position.
        topLeft = rotatePoint(mRotation, point1);
        bottomLeft = rotatePoint(mRotation, point2);
        bottomRight = rotatePoint(mRotation, point3);
        topRight = rotatePoint(mRotation, point4);

        // When no renderer is returned, the corners keep their rotated but unshifted values.
        Renderer render = h_2.s(mEditorRef);
        if (render == null) {
            EditorLog.warn("initRect failed, renderManager is null");
            return;
        }
        int cutLeft = render.offsetX;
        int cutUp = render.offsetY;
        // The renderer offsets move each corner from canvas space into the render area.
        topLeft = new Point2D(topLeft.x + cutLeft, topLeft.y + cutUp);
        bottomLeft = new Point2D(bottomLeft.x + cutLeft, bottomLeft.y + cutUp);
        bottomRight = new Point2D(bottomRight.x + cutLeft, bottomRight.y + cutUp);
        topRight = new Point2D(topRight.x + cutLeft, topRight.y + cutUp);

    }

    /**
     * Returns null when no absolute position exists, because the rotation needs a pivot.
     */
    public Point2D rotatePoint(float angle, Point2D source) {
        if (mPosition2D == null) {
            return null;
        }
        double sourceRotation = angle * Math.PI / 180.0;
        double rotatedX = androidx.appcompat.app.b_2.a(sourceRotation, source.y - mPosition2D.y,
                Math.cos(sourceRotation) * (source.x - mPosition2D.x)) + mPosition2D.x;
        // Y is cos(a)·dy − sin(a)·dx + pivot y with the angle in radians. For example, at 90° a
        // point 10 px right of the pivot ends up 10 px below the pivot in y.
        return new Point2D((float) rotatedX,
                (float) (Math.cos(sourceRotation) * (source.y - mPosition2D.y)
                        - Math.sin(sourceRotation) * (source.x - mPosition2D.x) + mPosition2D.y));
    }

    /**
     * Fits an asset of the given aspect into the canvas, scaled by the larger base-ratio axis;
     * mBaseRatio must be set. Example: canvas 1080 x 1920 (0.5625) and asset 1920 x 1080 (1.78)
     * with max ratio 1 take the wider-asset branch, giving 1080 x 607.5.
     */
    public TransformTrack calculateSize(int cWidth, int cHeight, float width, float height) {
        float canvasRation = 1f * cWidth / cHeight;
        float assetRation = 1f * width / height;
        EditorLog.info("calculateSize canvasRation: " + canvasRation + " assetRation: " + assetRation);

        float sx, sy;
        // Aspects within 0.001 are treated as equal, so both sides scale straight from the canvas.
        if (Math.abs(assetRation - canvasRation) < 0.001f) {
            sx = cWidth * Math.max(mBaseRatio.x, mBaseRatio.y);
            sy = cHeight * Math.max(mBaseRatio.x, mBaseRatio.y);
        } else if (canvasRation < assetRation) {
            sx = cWidth * Math.max(mBaseRatio.x, mBaseRatio.y);
            sy = sx / assetRation;
        } else {
            sy = cHeight * Math.max(mBaseRatio.x, mBaseRatio.y);
            sx = sy * assetRation;
        }
        return new TransformTrack(sx, sy);
    }

    public void setPosition2D(float x, float y) {
        if (mPosition2D == null) {
            mPosition2D = new Point2D(x, y);
        } else {
            mPosition2D.x = x;
            mPosition2D.y = y;
        }
    }

    public void setCanvasSize(int w, int h) {
        mCanvasWidth = w;
        mCanvasHeight = h;
        EditorLog.info("setCanvasProperty width: " + w + " height: " + h + " path: " + this);
    }

    /**
     * Reverses convertToDraft field for field. The draft's objects are stored by reference, not
     * copied, so later in-place setters such as setPosRatio also change the draft's KeyframeList.
     * mSize and mPosition2D keep their earlier values.
     */
    public void loadFromDraft(Transform data) {
        if (data == null) {
            EditorLog.warn("loadFromDraft data is null");
            return;
        }
        mBasePosRatio = data.xKeys;
        mBaseRatio = data.rotationKeys;
        mPendingScale = data.yKeys;
        mPendingPosRatio = data.scaleKeys;
        mBaseSize = data.positionTrack;
        mRotation = data.opacity;
        mLocked = data.linked;
    }

    /**
     * Same transfer as copy, but into this object. Reading source.getSize applies and clears the
     * source's pending scale.
     */
    public void copyFrom(CanvasState source) {
        if (source.mBaseRatio != null) {
            setBaseRatio(source.mBaseRatio.x, source.mBaseRatio.y);
        }
        if (source.mBasePosRatio != null) {
            setBasePosRatio(source.mBasePosRatio.x, source.mBasePosRatio.y);
        }
        if (source.getScaleRatio() != null) {
            setScale(source.getScaleRatio().x, source.getScaleRatio().y);
        }
        if (source.getPosRatio() != null) {
            setPosRatio(source.getPosRatio().x, source.getPosRatio().y);
        }
        if (source.getSize() != null) {
            setSize(Math.round(source.getSize().width), Math.round(source.getSize().height));
        }
        if (source.mBaseSize != null) {
            setBaseSize(source.mBaseSize.width, source.mBaseSize.height);
        }
        setCanvasSize(source.mCanvasWidth, source.mCanvasHeight);
        mRotation = source.mRotation;
    }

    /**
     * Recomputes position and size for a new canvas from the base ratios and base size, then
     * rebases them on the result. It returns early when both the ratio and the renderer's size
     * match the last call.
     */
    public void resizeByRatio(EffectRef ratio, boolean reset) {
        if (ratio == null) {
            EditorLog.error("resizeByRation rational is null");
            return;
        }

        Renderer manager = h_2.s(mEditorRef);
        if (manager == null) {
            EditorLog.warn("resizeByRation failed , renderManager is null");
            return;
        }

        int canvasWidth = manager.width;
        int canvasHeight = manager.height;

        if (mRatio != null && mRatio.equals(ratio) && canvasWidth == mCanvasWidth && canvasHeight == mCanvasHeight) {
            return;
        }

        // mRatio is recorded before the checks below, so a call that stops there still counts as
        // having applied this ratio.
        mRatio = ratio;
        // Without the base values there is nothing to rescale yet.
        if (mBasePosRatio == null || mBaseRatio == null || mBaseSize == null) {
            EditorLog.error("resizeByRationImpl mBasePosRation:" + mBasePosRatio + ",mBaseRation:" + mBaseRatio
                    + ",mBaseSize:" + mBaseSize);
            return;
        }
        if (mEditorRef == null) {
            EditorLog.warn("resizeByRationImpl failed , weak editor is null");
            return;
        }
        HuaweiVideoEditor editor = mEditorRef.get();
        if (editor == null || editor.G == null) {
            EditorLog.warn("resizeByRationImpl failed , editor is null");
            return;
        }
        Renderer editorRender = editor.G;
        int width = editorRender.width;
        int height = editorRender.height;
        EditorLog.info("resizeByRationImpl canvas : " + width + "/" + height);
        EditorLog.info("resizeByRationImpl baseRation: " + mBaseRatio.x + "/" + mBaseRatio.y);
        EditorLog.info("resizeByRationImpl baseSize: " + mBaseSize.width + "/" + mBaseSize.height);
        float canvasW = width;
        float canvasH = height;
        // Position comes from the base ratio, e.g. (0.5, 0.5) on 1080 x 1920 gives (540, 960).
        setPosition2D(mBasePosRatio.x * canvasW, mBasePosRatio.y * canvasH);

        // Width and height of the asset are used the other way round.
        boolean swapSize = editor.w && !editor.x;

        // A single unrotated asset on a single lane fills the whole canvas.
        boolean fillCanvas = false;
        if (editor.a && !editor.b) {
            fillCanvas = true;
            HVETimeLine timeLine = editor.k;
            // Filling requires a timeline whose x() list has exactly one entry, with u() and w()
            // empty and j unset.
            if (timeLine == null || com.bytedance.apm.common.utility.c.r0(timeLine.x())
                    || timeLine.x().size() > 1 || !timeLine.u().isEmpty() || !timeLine.w().isEmpty()
                    || timeLine.j != null) {
                fillCanvas = false;
            } else {
                HVELane lane = timeLine.D(0);
                // The first lane must hold exactly one asset, and that asset's v.l must be 0 for
                // the canvas to be filled.
                if (com.bytedance.apm.common.utility.c.r0(lane.e_3) || lane.e_3.size() > 1) {
                    fillCanvas = false;
                } else {
                    HVEAsset asset = lane.m(0);
                    if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.c
                            ? ((com.huawei.hms.videoeditor.sdk.asset.c) asset).v.l != 0.0f
                            : asset instanceof HVEImageAsset && ((HVEImageAsset) asset).v.l != 0.0f) {
                        fillCanvas = false;
                    }
                }
            }
        }

        TransformTrack size;
        if (fillCanvas) {
            // Example: on 1080 x 1920 with rotation 90, the asset is sized 1920 x 1080, so it
            // covers the canvas once rotated.
            if (mRotation != 90.0f && mRotation != 270.0f && !swapSize) {
                size = new TransformTrack(canvasW, canvasH);
            } else {
                size = new TransformTrack(canvasH, canvasW);
            }
        } else if (swapSize) {
            size = calculateSize(width, height, mBaseSize.height, mBaseSize.width);
        } else {
            size = calculateSize(width, height, mBaseSize.width, mBaseSize.height);
        }

        float sizeWidth = size.width;
        float sizeHeight = size.height;
        EditorLog.info("resizeByRationImpl setSize: " + sizeWidth + "/" + sizeHeight);
        setSize(sizeWidth, sizeHeight);
        // setSize ignores zero dimensions, so mSize can still be null here on a first call.
        if (mSize == null) {
            EditorLog.error("resizeByRationImpl mSize is null");
            return;
        }
        // Rebasing makes later scale ratios measure from this new size, e.g. 1080 x 607.5 on 1080
        // x 1920 gives a base ratio of (1, 0.316).
        if (!swapSize) {
            float ratioX = sizeWidth / canvasW;
            float ratioY = sizeHeight / canvasH;
            setBaseSize(sizeWidth, sizeHeight);
            setBaseRatio(ratioX, ratioY);
            EditorLog.info("resizeByRationImpl setBaseRation: " + ratioX + "/" + ratioY);
        }
        // Cleared so that getSize does not overwrite the size just computed with an older scale.
        mPendingScale = null;
        // Recording the canvas lets the next call with the same ratio and size return at the top.
        setCanvasSize(width, height);
    }
    //mSize
    public void setSize(float sx, float sy) {
        if (sx == 0 || sy == 0) {
            EditorLog.warn("setSize: The width and height value cannot be 0");
            return;
        }
        if (mSize == null) {
            mSize = new TransformTrack(sx, sy);
        } else {
            mSize.width = sx;
            mSize.height = sy;
        }
    }

    // mBasePosRatio
    public void setBasePosRatio(float x, float y) {
        mBasePosRatio = new KeyframeList(x, y);
    }

    // mBaseRatio
    public void setBaseRatio(float x, float y) {
        mBaseRatio = new KeyframeList(x, y);
    }

    // mBaseSize
    public void setBaseSize(float x, float y) {
        mBaseSize = new TransformTrack(x, y);
    }

    // PosRatio
    public void setPosRatio(float x, float y) {
        // Updates the existing pending object in place, so any holder of that object sees the new
        // values.
        if (mPendingPosRatio == null) {
            mPendingPosRatio = new KeyframeList(x, y);
        } else {
            mPendingPosRatio.x = x;
            mPendingPosRatio.y = y;
        }
    }

    // setScale
    public void setScale(float x, float y) {
        if (mPendingScale == null) {
            mPendingScale = new KeyframeList(x, y);
        } else {
            mPendingScale.x = x;
            mPendingScale.y = y;
        }
    }

    /**
     * Example: mSize 540 x 960 over base 1080 x 1920 gives (0.5, 0.5). Until both sizes exist, the
     * pending scale is returned unchanged.
     */
    public KeyframeList getScaleRatio() {
        if (mSize != null && mBaseSize != null) {
            return new KeyframeList(mSize.width / mBaseSize.width,
                    mSize.height / mBaseSize.height);
        }
        return mPendingScale;
    }

    // getSize
    public TransformTrack getSize() {
        // Example: base 1080 x 1920 with pending (0.5, 0.5) gives 540 x 960, and the pending scale
        // is cleared. Without a base size the pending scale stays and the current mSize is
        // returned.
        if (mPendingScale != null && mBaseSize != null) {
            mSize = new TransformTrack(mBaseSize.width * mPendingScale.x,
                    mBaseSize.height * mPendingScale.y);
            mPendingScale = null;
        }
        return mSize;
    }

    @Override
    public Transform convertToDraft() {
        Transform filterNode = new Transform();
        //mBasePosRatio
        if (mBasePosRatio != null) {
            filterNode.xKeys =
                    new KeyframeList(mBasePosRatio.x, mBasePosRatio.y);
        } else {
            filterNode.xKeys = null;
        }
        //mBaseRatio
        KeyframeList ratioTrack = mBaseRatio;
        // With a size and an applied ratio, the stored base ratio is replaced by current size over
        // canvas, e.g. 540 x 960 on 1080 x 1920 gives (0.5, 0.5).
        if (mSize != null && mRatio != null) {
            EditorLog.info("convertToDraft mSize: " + mSize + " canvas: " + mCanvasWidth + "/" + mCanvasHeight + " this: " + this);
            if (mCanvasWidth > 0 && mCanvasHeight > 0) {
                ratioTrack =
                        new KeyframeList(mSize.width / mCanvasWidth,
                                mSize.height / mCanvasHeight);
            } else {
                EditorLog.warn("convertToDraft mCanvasWidth is 0, try to get RenderManager");
                Renderer manager = h_2.s(mEditorRef);
                if (manager == null) {
                    // With no canvas size and no renderer, the asset is saved as filling the
                    // canvas.
                    ratioTrack = new KeyframeList(1f, 1f);
                    EditorLog.warn("convertToDraft renderManager is null, set default value");
                } else {

                    // The renderer's size is written back into this state's canvas fields, not
                    // just used for the draft.
                    mCanvasWidth = manager.width;
                    mCanvasHeight = manager.height;
                    EditorLog.warn("RenderManager size: " + mCanvasWidth + "/" + mCanvasHeight);
                    ratioTrack =
                            new KeyframeList(mSize.width / mCanvasWidth,
                                    mSize.height / mCanvasHeight);
                }
            }
        }

        if (ratioTrack != null) {
            filterNode.rotationKeys =
                    new KeyframeList(ratioTrack.x, ratioTrack.y);
        } else {
            filterNode.rotationKeys = null;
        }
        //mBaseSize
        if (mBaseSize != null) {
            filterNode.positionTrack = new TransformTrack(mBaseSize.width,
                    mBaseSize.height);
        } else {
            filterNode.positionTrack = null;
        }
        //mRotation
        filterNode.opacity = mRotation;
        //getScaleRatio
        KeyframeList scaleRatio = getScaleRatio();
        if (scaleRatio != null) {
            filterNode.yKeys = new KeyframeList(scaleRatio.x, scaleRatio.y);
        } else {
            filterNode.yKeys = null;
        }
        //getPosRatio
        KeyframeList posRatio = getPosRatio();
        if (posRatio != null) {
            filterNode.scaleKeys =
                    new KeyframeList(posRatio.x, posRatio.y);
        } else {
            filterNode.scaleKeys = null;
        }
        //mLocked
        filterNode.linked = mLocked;
        return filterNode;
    }

}
