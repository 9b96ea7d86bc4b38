package com.hx.sports.ui.home.martin;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import c.e.a.a.c.d_2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.hx.sports.R;
import com.hx.sports.ui.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 托管参数配置
 */
public class ManagedParameterConfigFragment extends BaseFragment {


    @BindView(R.id.line_chart)
    LineChart lineChart;

    Unbinder unbinder;

    /**
     * Binds the views, configures the chart, then loads four daily points ending one day before
     * now.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_managed_parameter_config, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        /*********配置折线图*********/
        lineChart.getLegend().a(false);//是否显示图例
        XAxis xAxis = lineChart.getXAxis();
        xAxis.a(XAxis.XAxisPosition.BOTTOM);//x轴的位置
        xAxis.a(Color.parseColor("#C0C0C0"));//x轴的颜色
        xAxis.b(true);//是否绘制x轴
        xAxis.a(5, true);//x轴刻度的个数
        // 86,400,000 ms is one day, in the same unit as the Date.getTime() x values.
        xAxis.f(1000f * 60 * 60 * 24);//两刻度之间的最小间隔
        xAxis.d(false);
        xAxis.c(false);//不绘制网格线
        //设置x轴的值的格式化
        xAxis.a(new d_2() {
            // SimpleDateFormat keeps mutable state, so this formatter should not be shared across
            // threads.
            private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());

            @Override
            public String a(float value, AxisBase axis) {
                return dateFormat.format(new Date((long) value));
            }
        });
        lineChart.setTouchEnabled(false);//触摸，所有触控操作
        lineChart.getAxisRight().a(false);//是否显示右边y轴
        lineChart.getDescription().a(false);//是否显示描述信息
        lineChart.a(700, 700);//动画
        //y轴
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.e(0f);//最小值
        axisLeft.a(3, true);//标签个数
        axisLeft.d(Color.parseColor("#F7F7F7"));//网格线的颜色
        axisLeft.g(1f);//最小间隔
        axisLeft.c(false);
        axisLeft.a(Color.parseColor("#C0C0C0"));
        /*******数据*********/
        List<Entry> rate = new ArrayList<>();
        // Offsets run -4..-1 days, so the newest point is one day before now.
        for (int i = 0; i < 4; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -(4 - i));
            Date date = calendar.getTime();
            Random rd = new Random();
            // The range is 100..199, because nextInt(100) returns 0..99.
            float rateValue = rd.nextInt(100) + 100;
            // As a float, epoch milliseconds are rounded to about 131 s steps between 2^40 and
            // 2^41 ms; day labels absorb this.
            rate.add(new Entry(date.getTime(), rateValue));
        }
        LineDataSet lineDataSet = new LineDataSet(rate, null);
        lineDataSet.f(getResources().getColor(R.color.colorAccent));
        lineDataSet.a(getResources().getColor(R.color.colorPrimaryDark));
        lineDataSet.a(false);//显示圆点
        lineDataSet.f(true);//是否填充颜色
        lineDataSet.f(Color.parseColor("#F5A623"));//线颜色
        lineDataSet.i(Color.parseColor("#F5A623"));//填充的颜色
        lineDataSet.a(getResources().getDrawable(R.drawable.fade_yellow));//渐变背景
        LineData lineData = new LineData(lineDataSet);
        // Data is set before invalidate so the redraw includes it.
        lineChart.setData(lineData);
        lineChart.invalidate();//刷新折线图

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets lineChart to null; it must not be used once the view is destroyed.
        unbinder.unbind();
    }
}
