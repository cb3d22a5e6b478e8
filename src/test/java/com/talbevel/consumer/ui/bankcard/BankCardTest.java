/*
 * Exercises the bank card list, the add form and the bank picker, all as a logged-in user. The
 * first test steps the list's lifecycle by hand. This lets it tell the adapter's initial data list
 * from the loaded one, and it makes the screen reload on return. The second test adds a card whose
 * bank comes from the picker's second page, handing the picker's result back to the add form by
 * hand.
 */
package com.talbevel.consumer.ui.bankcard;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talbevel.adapterhelper.BaseQuickAdapter;
import com.talbevel.consumer.R;
import com.talbevel.consumer.Shop;
import com.talbevel.consumer.api.ApiFactory;
import com.talbevel.consumer.ui.bankcard.add.BankCardAddActivity;
import com.talbevel.consumer.ui.bankcard.bank.BankActivity;
import com.talbevel.consumer.ui.bankcard.cardlist.BankCardListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.talbevel.consumer.ui.Steps.answer;
import static com.talbevel.consumer.ui.WalletLists.loadMore;
import static com.talbevel.consumer.ui.WalletLists.login;
import static com.talbevel.consumer.ui.WalletLists.row;
import static com.talbevel.consumer.ui.WalletLists.tapMineRow;
import static com.talbevel.consumer.ui.WalletLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void theMineRowListsNoCardsThenTheCardsOnReturnAndATapDeletesOne() throws Exception {
        login(null);
        // Only create runs at first, so the adapter's initial data list can be captured before any
        // load starts.
        ActivityController<BankCardListActivity> screen = Robolectric.buildActivity(BankCardListActivity.class,
                tapMineRow("我的银行卡")).create();
        RecyclerView list = screen.get().findViewById(R.id.recyclerview);
        List<?> initial = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        screen.start().postCreate(null).resume().visible();
        // A new user has no cards, so the count is zero before and after the load. The test waits
        // instead for the adapter to be given a different data list.
        Shop.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != initial);
        assertEquals(0, list.getAdapter().getItemCount());

        Shop.call(ApiFactory.addBankCard("张三", "6222020200112233445", "2", "朝阳支行"));
        // Stopping and restarting the screen makes it load again, which is how the card added
        // through the API reaches the list.
        screen.pause().stop().restart().start().resume();
        Shop.await(() -> list.getAdapter().getItemCount() == 1);
        // The card was added with bank 2, and the list shows that bank's name.
        assertEquals("中国建设银行", text(list, 0, R.id.name));
        assertEquals("6222020200112233445", text(list, 0, R.id.number));

        // A tap on the row itself, not on a button inside it, asks whether to delete.
        row(list, 0).performClick();
        answer("是否删除", true);
        Shop.await(() -> list.getAdapter().getItemCount() == 0);
        // The server's list is empty too, so the delete reached the server and did more than drop
        // the row.
        assertEquals(0, Shop.call(ApiFactory.myBankCardList()).getData().size());
    }

    @Test
    public void addingACardNeedsABankWhichMayComeFromThePickersSecondPage() throws Exception {
        login(null);
        // This screen is fully set up at once, since only its add button and its later reload are
        // needed.
        ActivityController<BankCardListActivity> screen = Robolectric.buildActivity(BankCardListActivity.class).setup();
        screen.get().findViewById(R.id.add).performClick();
        BankCardAddActivity add = Robolectric.buildActivity(BankCardAddActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.username)).setText("李四");
        ((EditText) add.findViewById(R.id.cardnum)).setText("6228480011223344556");
        ((EditText) add.findViewById(R.id.bankbranch)).setText("海淀支行");
        // The submit button is taken as the last child of the form that holds the branch field.
        ViewGroup form = (ViewGroup) add.findViewById(R.id.bankbranch).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with no bank chosen does nothing visible: the screen stays open and no toast
        // appears.
        assertFalse(add.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.bank).performClick();
        // The picker is started for a result, so its request is kept to pass the result back
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        BankActivity banks = Robolectric.buildActivity(BankActivity.class, pick.intent).setup().get();
        RecyclerView list = banks.findViewById(R.id.recyclerview);
        Shop.await(() -> list.getAdapter().getItemCount() == 10);
        loadMore(list);
        // The picker's first page holds ten banks. The eleventh, 民生银行, only arrives with
        // load-more.
        Shop.await(() -> list.getAdapter().getItemCount() == 11);
        row(list, 10).performClick();
        // The picker's result code and intent are delivered to the add form as if the picker had
        // returned, matched to the request kept above.
        shadowOf(add).receiveResult(pick.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("民生银行", ((TextView) add.findViewById(R.id.bank)).getText().toString());

        // Pending work from the result runs before the submit is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        form.getChildAt(form.getChildCount() - 1).performClick();
        // Now that all fields are filled, the save succeeds and the add form finishes.
        Shop.await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Returning to the list makes it load again and show the new card.
        screen.pause().stop().restart().start().resume();
        RecyclerView cards = screen.get().findViewById(R.id.recyclerview);
        Shop.await(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("民生银行", text(cards, 0, R.id.name));
    }
}
