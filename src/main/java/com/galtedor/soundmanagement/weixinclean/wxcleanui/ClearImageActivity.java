/*
 * Shows a three-column grid of image files and lets the user select them, delete them or copy them
 * to the gallery. The paths come from a WxCleanEntity path list or, if that extra is absent, from
 * a RecentFileBean's items. Each path becomes a ChildEntity whose check flag is shared by the
 * adapter and selectAll(). getSelectFile() splits lists into the checked paths and the unchecked
 * survivors, which it keeps in tmp. Deletion runs only from the dialog's onDelete callback, which
 * replaces lists with those survivors and sets isLoad. back(), reached from the title button or
 * the back key, returns imagecode only after a deletion, so the caller can tell that something
 * changed.
 */
package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedor.loudspeakerclear.weixinclean.wxcleanui.RecentFileBean;
import com.galtedor.loudspeakerclear.weixinclean.wxcleanui.RecentFileItemBean;
import com.galtedor.soundmanagement.MyApplication;
import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.weixinclean.AppUtils;
import com.galtedor.soundmanagement.weixinclean.DialogUtils;
import com.galtedor.soundmanagement.weixinclean.wxcallback.WxCleanEntity;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter.ClearImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信清理图片
 */
public class ClearImageActivity extends BaseActivity {

    /**
     * Result code that back() sends after a deletion. The video and voice screens use 1 and 3, so
     * a caller can tell which screen returned.
     */
    public static int imagecode = 2;

    private RecyclerView recyclerView;
    private ClearImageAdapter adapter;
    private List<ChildEntity> lists;
    private ImageView imageViewCheck;
    private TextView textViewDelete;
    private ImageView allImage;

    /**
     * Rebuilt by every getSelectFile() call. del() relies on it still holding the survivors from
     * its own call when the dialog is confirmed.
     */
    private ArrayList<ChildEntity> tmp = new ArrayList<>();//当前剩下的数据集合
    /**
     * Decides whether the next selectAll() clears every item (true) or checks every item (false).
     */
    private boolean isAll = false;

    /**
     * Set once a deletion has been confirmed, and read only by back().
     */
    private boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_image);

        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);
        allImage = findViewById(R.id.imageViewCheck);

        findViewById(R.id.title_back).setOnClickListener(v -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(v -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(v -> selectAll());
        textViewDelete.setOnClickListener(v -> del());
        findViewById(R.id.textViewSavePhoto).setOnClickListener(v -> saveToGallery());

        lists = new ArrayList<>();
        // The "entity" extra takes priority, and the "item" extra is read only when it is missing.
        // Either way, every entry starts unchecked.
        WxCleanEntity entity = (WxCleanEntity) getIntent().getSerializableExtra("entity");
        if(entity == null){
            RecentFileBean item = (RecentFileBean) getIntent().getSerializableExtra("item");
            // If reading the items throws, the exception is logged and the grid shows only the
            // entries added before the failure.
            try {
                if(item != null && item.getItems() != null){
                    List<RecentFileItemBean> list = item.getItems();
                    for (int i = 0; i < list.size(); i++) {
                        ChildEntity childEntity = new ChildEntity();
                        childEntity.setCheck(false);
                        childEntity.setPath(list.get(i).getFilePath());
                        lists.add(childEntity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                if(entity != null && entity.getFilePathList() != null){
                    for (int i = 0; i < entity.getFilePathList().size(); i++) {
                        ChildEntity childEntity = new ChildEntity();
                        childEntity.setCheck(false);
                        childEntity.setPath(entity.getFilePathList().get(i));
                        lists.add(childEntity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        adapter = new ClearImageAdapter(lists);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        imageViewCheck.setSelected(false);

        // The listener reads the lists field at click time, so after a deletion pos indexes the
        // survivor list that was handed to the adapter.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(ClearImageActivity.this, DisplayImageActivity.class);
                intent.putExtra("path", lists.get(pos).getPath());
                startActivity(intent);
            }
        });
    }


    /**
     * 获取已经选择的图片
     */
    public List<String> getSelectFile(List<ChildEntity> datas) {
        // Clearing tmp first stops it from piling up entries across calls. Example: with A checked
        // and B and C unchecked, the method returns A's path and tmp becomes [B, C], in their
        // original order.
        tmp.clear();
        List<String> temp = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ChildEntity entity = datas.get(i);
            if (entity.isCheck()) {
                temp.add(entity.getPath());
            } else {
                tmp.add(entity);
            }
        }
        return temp;
    }

    /**
     * 保存到相册
     */
    private void saveToGallery() {
        // This call also overwrites tmp. With nothing selected the loop does nothing and no
        // message is shown.
        List<String> selectList = getSelectFile(lists);
        for (String s : selectList) {
            // A failing file is skipped, and the files after it are still saved.
            try {
                File file = new File(s);
                // Each file is decoded from disk into a bitmap and saved under the file's own
                // name.
                PhotoUtils.saveBmp2Gallery(this, BitmapFactory.decodeFile(file.getPath()), file.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除
     */
    private void del() {
        List<String> selectList = getSelectFile(lists);
        // An empty selection shows a toast instead of the dialog, so onDelete never runs with zero
        // paths.
        if (selectList.size() > 0) {
            DialogUtils.show(this, "您选择了" + selectList.size() + "张照片，删除后无法找回！", new DialogUtils.Call() {
                @Override
                public void onDelete() {
                    try {
                        for (int i = 0; i < selectList.size(); i++) {
                            AppUtils.delete(selectList.get(i));
                        }

                        // clone() makes a new shallow ArrayList, so the next tmp.clear() cannot
                        // empty the list the adapter now shows. The ChildEntity objects themselves
                        // are shared between the two lists.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);

                        // Rescanning the deleted paths lets the media store update its records for
                        // files that are now gone.
                        MediaScannerConnection.scanFile(MyApplication.Companion.getInstance(), selectList.toArray(new String[selectList.size()]), null,
                                null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This is set even if the block above threw, so back() reports a change
                    // whenever the user confirmed a deletion.
                    isLoad = true;
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            Toast.makeText(this, "您没有选择", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 全选
     */
    private void selectAll() {
        // Example: on the first tap isAll is false, so every item is checked, the check image is
        // shown as selected and isAll becomes true. The next tap reverses all three.
        if (isAll) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setCheck(false);
            }
            imageViewCheck.setSelected(false);
        } else {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setCheck(true);
            }
            imageViewCheck.setSelected(true);
        }
        isAll = !isAll;
        adapter.setData(lists);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Sending the back key through back() makes it return the same result as the title button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            back();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void back() {
        // Without a confirmed deletion no result is set, so the caller receives the default
        // canceled result.
        if (isLoad) {
            setResult(imagecode);
        }
        finish();
    }


}
