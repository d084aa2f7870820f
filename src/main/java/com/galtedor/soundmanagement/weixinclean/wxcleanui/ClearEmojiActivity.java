/*
 * Lists the file paths carried by a WxCleanEntity in a three-column grid where each item can be
 * checked, opened full size, saved to the gallery, or deleted after confirmation. lists holds the
 * shown ChildEntity items and is shared with the adapter; getSelectFile splits it into checked
 * paths and unchecked items kept in tmp, and a confirmed delete swaps lists for a copy of tmp.
 * After a delete, leaving the screen returns emoji_code as the result so the caller can refresh.
 */
package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.weixinclean.AppUtils;
import com.galtedor.soundmanagement.weixinclean.DialogUtils;
import com.galtedor.soundmanagement.weixinclean.wxcallback.WxCleanEntity;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter.ClearImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClearEmojiActivity extends BaseActivity {
    /**
     * Result code handed to setResult in back when a delete was confirmed.
     */
    public static int emoji_code = 5;
    private ImageView imageViewCheck;
    private TextView textViewDelete;
    private RecyclerView recyclerView;
    private ClearImageAdapter adapter;
    private List<ChildEntity> lists;
    /**
     * Unchecked items from the last getSelectFile call; becomes the new list after a delete.
     */
    private ArrayList<ChildEntity> tmp = new ArrayList<>();
    /**
     * Toggle state of the select-all control, flipped on each press.
     */
    private boolean isAll = false;
    private boolean isLoad = false;
    private ImageView allImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_emoji);
        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);
        allImage = findViewById(R.id.imageViewCheck);
        findViewById(R.id.title_back).setOnClickListener(v -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(v -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(v -> selectAll());

        textViewDelete.setOnClickListener(v -> del());
        findViewById(R.id.textViewSavePhoto).setOnClickListener(v -> saveToGallery());

        // A missing extra or path list leaves the grid empty rather than failing.
        WxCleanEntity entity = (WxCleanEntity) getIntent().getSerializableExtra("entity");
        lists = new ArrayList<>();
        try {
            if (entity != null && entity.getFilePathList() != null) {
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
        adapter = new ClearImageAdapter(lists);
        recyclerView.setLayoutManager(new GridLayoutManager(ClearEmojiActivity.this, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        imageViewCheck.setSelected(false);
        // position indexes lists, which the adapter shows, so the opened path matches the tapped
        // item.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ClearEmojiActivity.this, DisplayImageActivity.class);
                intent.putExtra("path", lists.get(position).getPath());
                startActivity(intent);
            }
        });
    }

    /**
     * Returns checked paths and, as a side effect, refills tmp with the unchecked items, e.g. A
     * checked, B not, C checked returns [A, C] and leaves tmp = [B]. del depends on this tmp
     * content.
     */
    public List<String> getSelectFile(List<ChildEntity> lists) {
        tmp.clear();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ChildEntity chil = lists.get(i);
            if (chil.isCheck()) {
                list.add(chil.getPath());
            } else {
                tmp.add(chil);
            }
        }
        return list;
    }

    /**
     * Each selected file is decoded as a bitmap and saved under its file name. A failing file is
     * skipped, and the rest are still saved.
     */
    private void saveToGallery() {
        List<String> paths = getSelectFile(lists);
        for (String s : paths) {
            try {
                File file = new File(s);
                PhotoUtils.saveBmp2Gallery(ClearEmojiActivity.this, BitmapFactory.decodeFile(file.getPath()), file.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void del() {
        final List<String> paths = getSelectFile(lists);
        if (paths.size() > 0) {
            // Deletion happens only in onDelete; the message states the count of selected items.
            DialogUtils.show(this, "您选择了" + paths.size() + "张照片，删除后无法找回！", new DialogUtils.Call() {
                @Override
                public void onDelete() {
                    try {
                        for (int i = 0; i < paths.size(); i++) {
                            AppUtils.delete(paths.get(i));
                        }
                        // A copy rather than tmp itself, because the next getSelectFile clears tmp
                        // and would otherwise empty the shown list too.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set even if an exception cut the deletions short, so back still reports a
                    // change.
                    isLoad = true;
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            Toast.makeText(ClearEmojiActivity.this, "您没有选择", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks or unchecks every item according to isAll alone, not the items' current state, then
     * refreshes the adapter.
     */
    private void selectAll() {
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
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Without ACTION_UP, the case falls through to default since there is no break.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    back();
                    return true;
                }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    private void back() {
        // With no delete confirmed, no result is set and the caller gets the default result.
        if (isLoad) {
            setResult(ClearEmojiActivity.emoji_code);
        }
        ClearEmojiActivity.this.finish();
    }
}
