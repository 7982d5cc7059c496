package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Context;
import android.view.View;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.R;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;

/**
 * 画质调整：选择后按账号保存分辨率档位（Launcher.setResolutionIndex）
 */
public class ResolutionSelectDialog extends BaseDialog {
    private static final String TAG = "ResolutionSelectDialog";
    private static final int[] BUTTON_IDS = {R.id.btn_resolution_low, R.id.btn_resolution_high, R.id.btn_resolution_super};

    public ResolutionSelectDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_resolution_select_dialog;
    }

    @Override
    public void initView(View contentView) {
        int current = Launcher.getResolutionIndex();
        if (current < 0) {
            current = Launcher.resolutionIndex;
        }
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            final int index = i;
            View button = contentView.findViewById(BUTTON_IDS[i]);
            button.setSelected(i == current);
            if (i == current) {
                button.requestFocus();
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LOG.i(TAG, "select resolution " + index);
                    Launcher.setResolutionIndex(index);
                    Launcher.resolutionIndex = index;
                    ToastUtil.show(mContext, "画质已切换");
                    dismiss();
                }
            });
        }
    }
}
