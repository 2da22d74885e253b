/*
 * Maps the app's Android layout resources to generated binding classes for the AndroidX Data
 * Binding runtime, and maps root-view tag strings back to layout ids. A layout resource id is
 * first turned into a small internal number from 1 to 35 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that number, checks the root view's tag against the one expected
 * string, and only then builds the matching binding. getLayoutId runs the inverse path, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variables by their numeric id through InnerBrLookup. All three tables are static, filled once in
 * static initializers and only read afterwards, so every instance shares them.
 */
package com.dalletor.basics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.databinding.ActivityClipVideoBindingImpl;
import com.dalletor.basics.databinding.ActivityExtractBindingImpl;
import com.dalletor.basics.databinding.ActivityFormatBindingImpl;
import com.dalletor.basics.databinding.ActivityFrameDiagramBindingImpl;
import com.dalletor.basics.databinding.ActivityImageBeautyBindingImpl;
import com.dalletor.basics.databinding.ActivityImageDetailBindingImpl;
import com.dalletor.basics.databinding.ActivityImagePingJieBindingImpl;
import com.dalletor.basics.databinding.ActivityImageRemoveWaterMarkBindingImpl;
import com.dalletor.basics.databinding.ActivityLauncherBindingImpl;
import com.dalletor.basics.databinding.ActivityMainBindingImpl;
import com.dalletor.basics.databinding.ActivityMakeHeadBindingImpl;
import com.dalletor.basics.databinding.ActivityPhotoShowBindingImpl;
import com.dalletor.basics.databinding.ActivityShowCastBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoAddWatermarkBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoCompressBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoEditSuccedBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoExtractBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoPlayBindingImpl;
import com.dalletor.basics.databinding.ActivityVideoRemoveWaterMarkBindingImpl;
import com.dalletor.basics.databinding.ActivityZoomInBindingImpl;
import com.dalletor.basics.databinding.FragmentTabFourBindingImpl;
import com.dalletor.basics.databinding.FragmentTabOneBindingImpl;
import com.dalletor.basics.databinding.FragmentTabTwoBindingImpl;
import com.dalletor.basics.databinding.IncludeTitlebarBindingImpl;
import com.dalletor.basics.databinding.ItemImgBindingImpl;
import com.dalletor.basics.databinding.ItemImgMatchBindingImpl;
import com.dalletor.basics.databinding.ItemTextColorBindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieHaibao1BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieHaibao2BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieHaibao3BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieHaibao4BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieMoban1BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieMoban2BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieMoban3BindingImpl;
import com.dalletor.basics.databinding.LayoutImgPingjieMoban4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state apart from the shared static tables. Its methods need no
 * setup, because class initialisation fills INTERNAL_LAYOUT_ID_LOOKUP before the first call can
 * read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 35, sorted by layout name. None of them is 0, because
   * getDataBinder treats 0 as "not found", and 0 is what SparseIntArray.get returns for a missing
   * key. Adding a layout needs a new unique positive constant, a lookup entry, a switch case and a
   * tag entry.
   */
  private static final int LAYOUT_ACTIVITYCLIPVIDEO = 1;

  private static final int LAYOUT_ACTIVITYEXTRACT = 2;

  private static final int LAYOUT_ACTIVITYFORMAT = 3;

  private static final int LAYOUT_ACTIVITYFRAMEDIAGRAM = 4;

  private static final int LAYOUT_ACTIVITYIMAGEBEAUTY = 5;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYIMAGEPINGJIE = 7;

  private static final int LAYOUT_ACTIVITYIMAGEREMOVEWATERMARK = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAKEHEAD = 11;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 12;

  private static final int LAYOUT_ACTIVITYSHOWCAST = 13;

  private static final int LAYOUT_ACTIVITYVIDEOADDWATERMARK = 14;

  private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 15;

  private static final int LAYOUT_ACTIVITYVIDEOEDITSUCCED = 16;

  private static final int LAYOUT_ACTIVITYVIDEOEXTRACT = 17;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 18;

  private static final int LAYOUT_ACTIVITYVIDEOREMOVEWATERMARK = 19;

  private static final int LAYOUT_ACTIVITYZOOMIN = 20;

  /**
   * Fragment layouts continue the same numbering, since one sequence is shared by all layout
   * kinds. Each value must stay unique across the whole list, or two layouts would land in the
   * same switch case.
   */
  private static final int LAYOUT_FRAGMENTTABFOUR = 21;

  private static final int LAYOUT_FRAGMENTTABONE = 22;

  private static final int LAYOUT_FRAGMENTTABTWO = 23;

  private static final int LAYOUT_INCLUDETITLEBAR = 24;

  private static final int LAYOUT_ITEMIMG = 25;

  private static final int LAYOUT_ITEMIMGMATCH = 26;

  private static final int LAYOUT_ITEMTEXTCOLOR = 27;

  /**
   * The eight layout_img_pingjie entries take 28 to 35, the top of the range. 35 is also the
   * initial capacity given to both layout tables below.
   */
  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO1 = 28;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO2 = 29;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO3 = 30;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO4 = 31;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN1 = 32;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN2 = 33;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN3 = 34;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN4 = 35;

  /**
   * The keys are R.layout resource ids and the values are the internal numbers above. The initial
   * capacity of 35 equals the number of entries put in the static block, so the array does not
   * need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // This block runs once when the class is initialised, and each R.layout id gets exactly one
    // internal number. A resource id left out here makes getDataBinder return null for that layout
    // instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clip_video, LAYOUT_ACTIVITYCLIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract, LAYOUT_ACTIVITYEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame_diagram, LAYOUT_ACTIVITYFRAMEDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_beauty, LAYOUT_ACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_ping_jie, LAYOUT_ACTIVITYIMAGEPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_remove_water_mark, LAYOUT_ACTIVITYIMAGEREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_head, LAYOUT_ACTIVITYMAKEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_cast, LAYOUT_ACTIVITYSHOWCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_add_watermark, LAYOUT_ACTIVITYVIDEOADDWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit_succed, LAYOUT_ACTIVITYVIDEOEDITSUCCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_extract, LAYOUT_ACTIVITYVIDEOEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_remove_water_mark, LAYOUT_ACTIVITYVIDEOREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_in, LAYOUT_ACTIVITYZOOMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_four, LAYOUT_FRAGMENTTABFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_one, LAYOUT_FRAGMENTTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_two, LAYOUT_FRAGMENTTABTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_match, LAYOUT_ITEMIMGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_color, LAYOUT_ITEMTEXTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_1, LAYOUT_LAYOUTIMGPINGJIEHAIBAO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_2, LAYOUT_LAYOUTIMGPINGJIEHAIBAO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_3, LAYOUT_LAYOUTIMGPINGJIEHAIBAO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_4, LAYOUT_LAYOUTIMGPINGJIEHAIBAO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_1, LAYOUT_LAYOUTIMGPINGJIEMOBAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_2, LAYOUT_LAYOUTIMGPINGJIEMOBAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_3, LAYOUT_LAYOUTIMGPINGJIEMOBAN3);
    // Keep this block, the switch cases and InnerLayoutIdLookup in step. An id listed here without
    // a matching case falls through the switch and makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_4, LAYOUT_LAYOUTIMGPINGJIEMOBAN4);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example: for
   * R.layout.activity_main the lookup yields 10 and the switch picks LAYOUT_ACTIVITYMAIN. If the
   * root view's tag equals "layout/activity_main_0", an ActivityMainBindingImpl is created from
   * component and view; any other non-null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids that are not in the table. So any layout id not
    // registered in the static block gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. For an unknown id the method skips every check and
    // returns null, without reading the view at all.
    if(localizedLayoutId > 0) {
      // The root tag is read before the switch, so one null check covers every case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is treated as an error rather than a miss, so the method
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with the single string expected for
        // that layout, build its binding on a match, and otherwise throw IllegalArgumentException
        // quoting the received tag. equals is called on the string literal, so a tag that is not a
        // String fails the comparison instead of throwing ClassCastException.
        case  LAYOUT_ACTIVITYCLIPVIDEO: {
          if ("layout/activity_clip_video_0".equals(tag)) {
            return new ActivityClipVideoBindingImpl(component, view);
          }
          // Reached when layoutId belongs to activity_clip_video but the tag is different, for
          // example "layout/activity_extract_0". A mismatch between id and tag is reported here,
          // never bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_clip_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACT: {
          if ("layout/activity_extract_0".equals(tag)) {
            return new ActivityExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMAT: {
          if ("layout/activity_format_0".equals(tag)) {
            return new ActivityFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAMEDIAGRAM: {
          if ("layout/activity_frame_diagram_0".equals(tag)) {
            return new ActivityFrameDiagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame_diagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEBEAUTY: {
          if ("layout/activity_image_beauty_0".equals(tag)) {
            return new ActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPINGJIE: {
          if ("layout/activity_image_ping_jie_0".equals(tag)) {
            return new ActivityImagePingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEREMOVEWATERMARK: {
          if ("layout/activity_image_remove_water_mark_0".equals(tag)) {
            return new ActivityImageRemoveWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_remove_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEHEAD: {
          if ("layout/activity_make_head_0".equals(tag)) {
            return new ActivityMakeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCAST: {
          if ("layout/activity_show_cast_0".equals(tag)) {
            return new ActivityShowCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOADDWATERMARK: {
          if ("layout/activity_video_add_watermark_0".equals(tag)) {
            return new ActivityVideoAddWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_add_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
          if ("layout/activity_video_compress_0".equals(tag)) {
            return new ActivityVideoCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEDITSUCCED: {
          if ("layout/activity_video_edit_succed_0".equals(tag)) {
            return new ActivityVideoEditSuccedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_edit_succed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEXTRACT: {
          if ("layout/activity_video_extract_0".equals(tag)) {
            return new ActivityVideoExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOREMOVEWATERMARK: {
          if ("layout/activity_video_remove_water_mark_0".equals(tag)) {
            return new ActivityVideoRemoveWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_remove_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOOMIN: {
          if ("layout/activity_zoom_in_0".equals(tag)) {
            return new ActivityZoomInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABFOUR: {
          if ("layout/fragment_tab_four_0".equals(tag)) {
            return new FragmentTabFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABONE: {
          if ("layout/fragment_tab_one_0".equals(tag)) {
            return new FragmentTabOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTWO: {
          if ("layout/fragment_tab_two_0".equals(tag)) {
            return new FragmentTabTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_two is invalid. Received: " + tag);
        }
        // include_titlebar has its own case like the screen layouts. A root view inflated from it
        // with the matching tag gets an IncludeTitlebarBindingImpl.
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGMATCH: {
          if ("layout/item_img_match_0".equals(tag)) {
            return new ItemImgMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTCOLOR: {
          if ("layout/item_text_color_0".equals(tag)) {
            return new ItemTextColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_color is invalid. Received: " + tag);
        }
        // The four haibao and four moban layouts each have their own constant, tag and binding
        // class. The digit in the layout name must match in all three, or the tag check throws.
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO1: {
          if ("layout/layout_img_pingjie_haibao_1_0".equals(tag)) {
            return new LayoutImgPingjieHaibao1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO2: {
          if ("layout/layout_img_pingjie_haibao_2_0".equals(tag)) {
            return new LayoutImgPingjieHaibao2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO3: {
          if ("layout/layout_img_pingjie_haibao_3_0".equals(tag)) {
            return new LayoutImgPingjieHaibao3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO4: {
          if ("layout/layout_img_pingjie_haibao_4_0".equals(tag)) {
            return new LayoutImgPingjieHaibao4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN1: {
          if ("layout/layout_img_pingjie_moban_1_0".equals(tag)) {
            return new LayoutImgPingjieMoban1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN2: {
          if ("layout/layout_img_pingjie_moban_2_0".equals(tag)) {
            return new LayoutImgPingjieMoban2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN3: {
          if ("layout/layout_img_pingjie_moban_3_0".equals(tag)) {
            return new LayoutImgPingjieMoban3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN4: {
          if ("layout/layout_img_pingjie_moban_4_0".equals(tag)) {
            return new LayoutImgPingjieMoban4BindingImpl(component, view);
          }
          // This is the last case and there is no default branch. A positive id without a case
          // leaves the switch and reaches the null return below.
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, where the lookup gave 0, and for any positive id that
    // matched no case.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. A null or empty array gives
   * null. For a known layout only the first view's tag is checked for null, and no branch here
   * constructs a binding, so the result is null whenever no exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation, and the same rule that 0 means unknown, as the single-view
    // overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other array entries are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a root-view tag such as
   * "layout/item_img_0" into R.layout.item_img.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is absent from the map below. Callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap gives null for unknown tags, and null would throw on unboxing into int. The
    // explicit check turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name; for example, 6 gives "onClickListener". Ids
   * outside 0 to 12 return null, since this SparseArray.get call has no default value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding two freshly created mapper instances. One comes from
   * the AndroidX base adapters package and one from com.viterbi.common, and the capacity of 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when InnerBrLookup is first accessed. That happens only when
   * convertBrIdToString reads sKeys, so the names cost nothing until they are needed.
   */
  private static class InnerBrLookup {
    /**
     * 13 slots for the 13 keys 0 to 12. Key 0 maps to "_all", and the remaining keys follow the
     * alphabetical order of the variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkedIndex");
      sKeys.put(2, "funcationIndex");
      sKeys.put(3, "modelIndex");
      sKeys.put(4, "modelRes");
      sKeys.put(5, "onCheckedChangeListener");
      sKeys.put(6, "onClickListener");
      sKeys.put(7, "onClickModel");
      sKeys.put(8, "simpleRecycleItemModel");
      sKeys.put(9, "title");
      sKeys.put(10, "titleStr");
      sKeys.put(11, "titleStrRight");
      sKeys.put(12, "totalCacheSize");
    }
  }

  /**
   * Another lazily initialised holder, built the first time getLayoutId reads sKeys. The string
   * table is therefore only created once a tag lookup actually happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 35 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Every key is the same tag
     * string that getDataBinder compares against, so the two places must be edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag
      // therefore maps back to an id that getDataBinder accepts, and passing that id with the same
      // tagged view rebuilds the same binding.
      sKeys.put("layout/activity_clip_video_0", com.dalletor.basics.R.layout.activity_clip_video);
      sKeys.put("layout/activity_extract_0", com.dalletor.basics.R.layout.activity_extract);
      sKeys.put("layout/activity_format_0", com.dalletor.basics.R.layout.activity_format);
      sKeys.put("layout/activity_frame_diagram_0", com.dalletor.basics.R.layout.activity_frame_diagram);
      sKeys.put("layout/activity_image_beauty_0", com.dalletor.basics.R.layout.activity_image_beauty);
      sKeys.put("layout/activity_image_detail_0", com.dalletor.basics.R.layout.activity_image_detail);
      sKeys.put("layout/activity_image_ping_jie_0", com.dalletor.basics.R.layout.activity_image_ping_jie);
      sKeys.put("layout/activity_image_remove_water_mark_0", com.dalletor.basics.R.layout.activity_image_remove_water_mark);
      sKeys.put("layout/activity_launcher_0", com.dalletor.basics.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.dalletor.basics.R.layout.activity_main);
      sKeys.put("layout/activity_make_head_0", com.dalletor.basics.R.layout.activity_make_head);
      sKeys.put("layout/activity_photo_show_0", com.dalletor.basics.R.layout.activity_photo_show);
      sKeys.put("layout/activity_show_cast_0", com.dalletor.basics.R.layout.activity_show_cast);
      sKeys.put("layout/activity_video_add_watermark_0", com.dalletor.basics.R.layout.activity_video_add_watermark);
      sKeys.put("layout/activity_video_compress_0", com.dalletor.basics.R.layout.activity_video_compress);
      sKeys.put("layout/activity_video_edit_succed_0", com.dalletor.basics.R.layout.activity_video_edit_succed);
      sKeys.put("layout/activity_video_extract_0", com.dalletor.basics.R.layout.activity_video_extract);
      sKeys.put("layout/activity_video_play_0", com.dalletor.basics.R.layout.activity_video_play);
      sKeys.put("layout/activity_video_remove_water_mark_0", com.dalletor.basics.R.layout.activity_video_remove_water_mark);
      sKeys.put("layout/activity_zoom_in_0", com.dalletor.basics.R.layout.activity_zoom_in);
      sKeys.put("layout/fragment_tab_four_0", com.dalletor.basics.R.layout.fragment_tab_four);
      sKeys.put("layout/fragment_tab_one_0", com.dalletor.basics.R.layout.fragment_tab_one);
      sKeys.put("layout/fragment_tab_two_0", com.dalletor.basics.R.layout.fragment_tab_two);
      sKeys.put("layout/include_titlebar_0", com.dalletor.basics.R.layout.include_titlebar);
      sKeys.put("layout/item_img_0", com.dalletor.basics.R.layout.item_img);
      sKeys.put("layout/item_img_match_0", com.dalletor.basics.R.layout.item_img_match);
      sKeys.put("layout/item_text_color_0", com.dalletor.basics.R.layout.item_text_color);
      sKeys.put("layout/layout_img_pingjie_haibao_1_0", com.dalletor.basics.R.layout.layout_img_pingjie_haibao_1);
      sKeys.put("layout/layout_img_pingjie_haibao_2_0", com.dalletor.basics.R.layout.layout_img_pingjie_haibao_2);
      sKeys.put("layout/layout_img_pingjie_haibao_3_0", com.dalletor.basics.R.layout.layout_img_pingjie_haibao_3);
      sKeys.put("layout/layout_img_pingjie_haibao_4_0", com.dalletor.basics.R.layout.layout_img_pingjie_haibao_4);
      sKeys.put("layout/layout_img_pingjie_moban_1_0", com.dalletor.basics.R.layout.layout_img_pingjie_moban_1);
      sKeys.put("layout/layout_img_pingjie_moban_2_0", com.dalletor.basics.R.layout.layout_img_pingjie_moban_2);
      sKeys.put("layout/layout_img_pingjie_moban_3_0", com.dalletor.basics.R.layout.layout_img_pingjie_moban_3);
      // Last entry. A layout added to the switch without a line here would still bind by id, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/layout_img_pingjie_moban_4_0", com.dalletor.basics.R.layout.layout_img_pingjie_moban_4);
    }
  }
}
