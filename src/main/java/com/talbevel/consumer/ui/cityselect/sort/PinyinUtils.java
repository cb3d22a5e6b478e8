package com.talbevel.consumer.ui.cityselect.sort;

import android.annotation.TargetApi;
import android.os.Build;

import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

/**
 * Chinese text to pinyin, without tone marks or spaces ("北京市" gives "beijingshi"; ü is written
 * v). Other characters stay as they are, so the first character of the result is a letter for a
 * Chinese name and the original character otherwise.
 */
public class PinyinUtils {

    /**
     * Where GB2312 level-1 characters (sorted by pinyin) start each syllable: every Chinese
     * character is the first one of the syllable written after it, in code order.
     */
    private static final String SYLLABLE_STARTS =
            "啊a埃ai鞍an肮ang凹ao芭ba白bai斑ban邦bang苞bao杯bei奔ben崩beng逼bi鞭bian"
            + "标biao鳖bie彬bin兵bing玻bo哺bu擦ca猜cai餐can苍cang操cao厕ce层ceng插cha"
            + "拆chai搀chan昌chang超chao车che郴chen撑cheng吃chi充chong抽chou初chu"
            + "揣chuai川chuan疮chuang吹chui春chun戳chuo疵ci聪cong凑cou粗cu蹿cuan摧cui"
            + "村cun磋cuo搭da呆dai耽dan当dang刀dao德de蹬deng堤di颠dian碉diao跌die丁ding"
            + "丢diu东dong兜dou督du端duan堆dui墩dun掇duo蛾e恩en而er发fa藩fan坊fang菲fei"
            + "芬fen丰feng否fou夫fu噶ga该gai干gan冈gang篙gao哥ge给gei根gen耕geng工gong"
            + "钩gou辜gu刮gua乖guai棺guan光guang瑰gui辊gun锅guo哈ha骸hai酣han夯hang壕hao"
            + "呵he嘿hei痕hen哼heng轰hong喉hou呼hu花hua槐huai欢huan荒huang灰hui荤hun豁huo"
            + "击ji嘉jia歼jian僵jiang蕉jiao揭jie巾jin荆jing炯jiong揪jiu鞠ju捐juan撅jue"
            + "均jun喀ka开kai刊kan康kang考kao坷ke肯ken坑keng空kong抠kou枯ku夸kua块kuai"
            + "宽kuan匡kuang亏kui坤kun括kuo垃la莱lai蓝lan琅lang捞lao乐le雷lei棱leng厘li"
            + "俩lia联lian粮liang撩liao列lie琳lin玲ling溜liu龙long楼lou芦lu驴lv峦luan"
            + "掠lue抡lun萝luo妈ma埋mai瞒man芒mang猫mao么me玫mei门men萌meng眯mi棉mian"
            + "苗miao蔑mie民min明ming谬miu摸mo谋mou拇mu拿na氖nai南nan囊nang挠nao呢ne馁nei"
            + "嫩nen能neng妮ni蔫nian娘niang鸟niao捏nie您nin柠ning牛niu脓nong奴nu女nv"
            + "暖nuan虐nue挪nuo哦o欧ou啪pa拍pai攀pan乓pang抛pao呸pei喷pen砰peng坯pi篇pian"
            + "飘piao撇pie拼pin乒ping坡po剖pou扑pu期qi掐qia牵qian枪qiang橇qiao切qie钦qin"
            + "青qing琼qiong秋qiu趋qu圈quan缺que裙qun然ran瓤rang饶rao惹re壬ren扔reng日ri"
            + "戎rong揉rou茹ru软ruan蕊rui闰run若ruo撒sa腮sai三san桑sang搔sao瑟se森sen"
            + "僧seng莎sha筛shai珊shan墒shang梢shao奢she砷shen声sheng师shi收shou蔬shu"
            + "刷shua摔shuai栓shuan霜shuang水shui吮shun说shuo斯si松song搜sou苏su酸suan"
            + "虽sui孙sun蓑suo塌ta胎tai坍tan汤tang掏tao特te藤teng梯ti天tian挑tiao贴tie"
            + "厅ting通tong偷tou凸tu湍tuan推tui吞tun拖tuo挖wa歪wai豌wan汪wang威wei瘟wen"
            + "嗡weng挝wo巫wu昔xi瞎xia掀xian相xiang萧xiao楔xie薪xin星xing兄xiong休xiu墟xu"
            + "轩xuan靴xue勋xun压ya焉yan殃yang邀yao椰ye一yi茵yin英ying哟yo拥yong幽you迂yu"
            + "鸳yuan曰yue耘yun匝za栽zai咱zan赃zang遭zao责ze贼zei怎zen增zeng扎zha摘zhai"
            + "瞻zhan樟zhang招zhao遮zhe珍zhen蒸zheng芝zhi中zhong舟zhou珠zhu抓zhua"
            + "拽zhuai专zhuan桩zhuang锥zhui谆zhun捉zhuo兹zi鬃zong邹zou租zu钻zuan嘴zui"
            + "尊zun昨zuo";

    private static final Charset GB2312 = Charset.forName("GB2312");
    private static final int LEVEL1_FIRST = 0xB0A1;
    private static final int LEVEL1_LAST = 0xD7F9;

    private static int[] startCodes;
    private static String[] syllables;

    /**
     * The whole text in pinyin. The 3755 common characters (GB2312 level 1) are read with the
     * table, each by its usual reading ("长沙" is "changsha", "重庆" is "zhongqing"); rarer Chinese
     * characters are read by the platform's ICU from Android 7.0 ("衢" is "qu") and stay as they
     * are before that.
     */
    public static String getPingYin(String chinese) {
        if (chinese == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chinese.length(); i++) {
            char c = chinese.charAt(i);
            String syllable = c < 0x80 ? null : syllableOf(c);
            if (syllable == null && c >= 0x80 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                syllable = IcuPinyin.toPinyin(String.valueOf(c));
            }
            builder.append(syllable == null ? String.valueOf(c) : syllable);
        }
        return builder.toString();
    }

    /**
     * The syllable of a GB2312 level-1 character, or null for any other character.
     */
    private static synchronized String syllableOf(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return null;
        }
        int code = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
        if (code < LEVEL1_FIRST || code > LEVEL1_LAST) {
            return null;
        }
        if (startCodes == null) {
            buildTable();
        }
        int low = 0;
        int high = startCodes.length - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (startCodes[mid] <= code) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return syllables[low];
    }

    private static void buildTable() {
        List<Integer> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        int i = 0;
        while (i < SYLLABLE_STARTS.length()) {
            char start = SYLLABLE_STARTS.charAt(i++);
            int end = i;
            while (end < SYLLABLE_STARTS.length() && SYLLABLE_STARTS.charAt(end) < 0x80) {
                end++;
            }
            byte[] bytes = String.valueOf(start).getBytes(GB2312);
            codes.add((bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF));
            names.add(SYLLABLE_STARTS.substring(i, end));
            i = end;
        }
        startCodes = new int[codes.size()];
        for (int k = 0; k < startCodes.length; k++) {
            startCodes[k] = codes.get(k);
        }
        syllables = names.toArray(new String[0]);
    }

    /**
     * Kept in its own class so that the ICU classes are only loaded where they exist.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static class IcuPinyin {

        private static android.icu.text.Transliterator transliterator;

        static synchronized String toPinyin(String text) {
            if (transliterator == null) {
                transliterator = android.icu.text.Transliterator.getInstance("Han-Latin");
            }
            // Han-Latin writes tone marks; a character it cannot read comes back unchanged.
            String latin = Normalizer.normalize(transliterator.transliterate(text), Normalizer.Form.NFD);
            return latin.replace("u\u0308", "v").replaceAll("\\p{Mn}", "").trim();
        }
    }
}
