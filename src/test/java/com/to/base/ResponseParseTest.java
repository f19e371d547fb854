/*
 * Checks that every response bean's static parse returns null instead of throwing for input that
 * is not that bean. Each of the twelve parsers is fed six bad inputs: null, the empty string, text
 * that is not JSON, a JSON array, an empty object, and an object whose records field is a number.
 */
package com.to.base;

import static org.junit.Assert.assertNull;

import com.to.base.network2.CarouselResponse;
import com.to.base.network2.CheckInStatus;
import com.to.base.network2.LotteryStatus;
import com.to.base.network2.PrizeConfigResponse;
import com.to.base.network2.RewardProgress;
import com.to.base.network2.ServerConfig;
import com.to.base.network2.SignInListResponse;
import com.to.base.network2.UserInfoResponse;
import com.to.base.network2.WithdrawApplyResult;
import com.to.base.network2.WithdrawListResponse;
import com.to.base.network2.WithdrawQueryResult;
import com.to.base.network2.WithdrawRecordResponse;

import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pages rely on parse answering null, not throwing, for an answer that is not its bean. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParseTest {

    @Test
    public void everyParseAnswersNullForTextThatIsNotItsBean() {
        List<Function<String, Object>> parsers = List.of(ServerConfig::parse, UserInfoResponse::parse,
                WithdrawRecordResponse::parse, WithdrawQueryResult::parse, WithdrawApplyResult::parse,
                PrizeConfigResponse::parse, LotteryStatus::parse,
                RewardProgress::parse, CarouselResponse::parse, CheckInStatus::parse,
                WithdrawListResponse::parse, SignInListResponse::parse);
        for (Function<String, Object> parse : parsers) {
            for (String bad : new String[] {null, "", "not json", "[]", "{}", "{\"records\":3}"}) {
                // Passing the input as the message names the offending input whenever a parser
                // returns something other than null.
                assertNull(bad, parse.apply(bad));
            }
        }
    }
}
