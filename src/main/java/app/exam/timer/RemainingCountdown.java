/*
 * Maps an elapsed tick count to the time left, total minus tick; with total 60, tick 0 gives 60
 * and tick 59 gives 1.
 */
package app.exam.timer;

import com.norvetec.defend.adapter.MoNiAnswerAdapter;

import io.reactivex.functions.Function;

/**
 * 剩余时间倒计时
 */
public class RemainingCountdown implements Function<Long, Long> {

    public final MoNiAnswerAdapter adapter;
    public final int total;

    public RemainingCountdown(MoNiAnswerAdapter adapter,int total){
        this.adapter = adapter;
        this.total = total;
    }
    @Override
    public Long apply(Long aLong) throws Exception {
        return total - aLong;
    }
}
