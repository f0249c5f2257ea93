/*
 * Shows a full-width, top-anchored dialog that describes one short drama when a view is clicked.
 * Each click rebuilds a fixed list of eight entries, each holding a cover, a title, a rating
 * image, the cast and a synopsis. The index given at construction picks which entry fills the
 * dialog's image and text views. For an index outside 0..7, those views keep their layout
 * defaults, but the close button is still wired.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.app.Dialog
import android.view.Gravity
import android.view.View
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.bean.ImageaAndText
import com.draririo.wuguofreeshortplays.databinding.DramatextDialogBinding
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog

class DramaTextClickListener(
    private val fragment: DramaTextFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only list position links an entry to index, so reordering these entries changes what
        // each index shows; index 0 is the first entry and index 7 the last.
        val imageaAndTexts = listOf(
            ImageaAndText(
                R.drawable.ic_x_cover_845,
                "好一个乖乖女",
                R.drawable.rate_3,
                "余茵 柯淳",
                "简介：鹿鸣于饱受鹿家长达十年的精神折磨，后来遇到了段休冥，前期鹿鸣于利用段休冥来达到自己逃离鹿家，后面发现段休冥对自己是绝对顺从和信任，于是慢慢爱上了段休冥，最后逃离鹿家重获自由，发展绘画事业，强大自己的羽翼，重新找回12岁那 年光芒万丈的自己。"
            ),
            ImageaAndText(

                R.drawable.ic_x_cover_837,
                "辞首辅",
                R.drawable.rate_3,
                "杨伊墨 李枫",
                "简介：前世，柳眠眠错付真心，嫁给寒门子弟沈祁。她倾尽全力助其平步青云，到达首辅之位。可临终之际，她才惊觉自己不过是沈祁外室赵绵绵的替身，满心错付，悔意滔天。重生归来，柳眠眠果断斩断烂缘，转身与三皇子谢临渊相知相守，开启全新人生。"
            ),
            ImageaAndText(

                R.drawable.ic_x_cover_838,
                "引她入室",
                R.drawable.rate_2,
                "赵佳 曹天恺",
                "简介：郑萋是个家庭主妇，有夫有女，这天，她发现丈夫吴池出轨了珠宝店店员贝翩翩，不仅如此，丈夫还暗中转移走了所有夫妻共同财产",
            ),
            ImageaAndText(

                R.drawable.ic_x_cover_840,
                "宫女扶摇录",
                R.drawable.rate_3,
                "刘念 张亚奇",
                "简介：京城妇科圣手孟二娘遭灭口后，女儿孟昭雪入宫伸冤，五年策划揭露贵妃罪行。孟昭雪以智慧和美貌赢得皇帝喜爱，斗败 恶妃，终揭露真相，成为皇后，引领后宫公正，助百姓安居乐业，传递正义与正能量。",
            ),
            ImageaAndText(

                R.drawable.ic_x_cover_842,
                "他过分野",
                R.drawable.rate_1,
                "曹辉 邓灵枢",
                "简介：宋霜序被宋家人抛弃，从小寄养在沈家，她年少无知，将 对沈聿的依赖之情错以为是爱情，沈家为了名声，强行将她送出国。五年后，宋霜序因闺蜜病重选择回国，放下了对沈聿的感情，回来后因工作与贺庭洲发生了交集。她没想过有一天，她会跟贺庭洲产生见不得人的关系。殊不知，这场游戏，是贺庭洲蓄谋已久的引诱。",

            ),
            ImageaAndText(

                R.drawable.ic_x_cover_841,
                "桃花马上请长缨",
                R.drawable.rate_2,
                "马秋元 刘子瑞",
                "简介：将军得胜归来，怀中却抱着一名红衣女子，说要娶她为妻！女主见渣男违背永不纳妾的誓言，转身进宫请旨合离。合离后重新拿起桃花枪，替父亲重振镇北侯府，并且觅得了真正的良婿。",
            ),
            ImageaAndText(

                R.drawable.ic_x_cover_843,
                "吉天照",
                R.drawable.rate_3,
                "吴佳怡 白川",
                "简介：身负沉冤的梅萍一朝重获新生，沦为地主家的丫鬟小梅，但她凭借自己的机智与努力，设法回到残害过自己的东方家，结识了秉性正直的兰微星，二人联手捉蛀虫、打豪强，带领受到欺辱的女性冲破牢笼，收获灿烂人生的故事。",
            ),
            ImageaAndText(

                R.drawable.ic_x_cover_844,
                "此生更如意",
                R.drawable.rate_2,
                "马秋元 刘子瑞",
                "简介：十年前，柳家嫡女柳如烟嫁给英国公府小公爷秦朗，庶女柳如意嫁给了一个家徒四壁的穷书生。没想到秦朗放浪形骸，还通敌叛国致使全家落难……",
            ),
        )

        // The block sets the dialog's width ratio, layout and gravity. It also supplies the action
        // that binds content once the view exists.
        val dramatextDialog: BaseDialog = bindDialog<DramatextDialogBinding> {
            setWidthRatio(1f)
            layoutId = R.layout.dramatext_dialog
            gravity(Gravity.TOP)

            // getOrNull returns null instead of throwing for an out-of-range index such as -1 or
            // 8. The fill step is then skipped.
            action = { binding: DramatextDialogBinding, dialog: Dialog? ->
                val imageaAndText = imageaAndTexts.getOrNull(index)
                if (imageaAndText != null) {
                    // The cover goes in image1 and the rating image in rate1. text1, text2 and
                    // text3 take the title, cast and synopsis in that order.
                    binding.image1.setImageResource(imageaAndText.image)
                    binding.rate1.setImageResource(imageaAndText.rate)
                    binding.text1.text = imageaAndText.title
                    binding.text2.text = imageaAndText.actors
                    binding.text3.text = imageaAndText.intro
                }

                binding.close.setOnClickListener { dialog?.dismiss() }
            }
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click is handled.
        dramatextDialog.show(fragment.requireActivity())
    }
}
