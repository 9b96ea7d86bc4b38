/*
 * Draws a line chart of four random values for the four days before today inside the fragment's
 * view. onCreateView inflates the layout, binds the chart through ButterKnife, styles both axes,
 * builds the data points and hands them to the chart. onDestroyView releases the binding. X values
 * are epoch milliseconds, which the inner formatter turns back into month-day labels, so the data
 * loop and the formatter must use the same unit.
 */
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

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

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
 * 跟单记录
 */
public class DocumentaryRecordFragment extends BaseFragment {

    @BindView(R.id.line_chart)
    LineChart lineChart;

    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_documentary_record, container, false);
        // Binding must happen before any lineChart call below, since the field is null until then.
        unbinder = ButterKnife.bind(this, contentView);
        /*********配置折线图*********/
        lineChart.getLegend().setEnabled(false);//是否显示图例
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴的位置
        xAxis.setTextColor(Color.parseColor("#C0C0C0"));//x轴的颜色
        xAxis.setDrawAxisLine(true);//是否绘制x轴
        // With force set, exactly five labels are spread evenly from the axis minimum to its
        // maximum, so they need not fall on the four data dates.
        xAxis.setLabelCount(5,true);//x轴刻度的个数
        // One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000, the same unit as the entries'
        // x values.
        xAxis.setGranularity(1000f * 60 * 60 * 24);//两刻度之间的最小间隔
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setDrawGridLines(false);//不绘制网格线
        xAxis.setValueFormatter(new LabelFormatter());//设置x轴的值的格式化
        lineChart.setTouchEnabled(false);//触摸，所有触控操作
        lineChart.getAxisRight().setEnabled(false);//是否显示右边y轴
        lineChart.getDescription().setEnabled(false);//是否显示描述信息
        lineChart.animateXY(700, 700);//动画
        //y轴
        YAxis axisLeft = lineChart.getAxisLeft();
        // The axis starts at zero even though every generated value lies between 100 and 199.
        axisLeft.setAxisMinimum(0f);//最小值
        axisLeft.setLabelCount(3,true);//标签个数
        axisLeft.setGridColor(Color.parseColor("#F7F7F7"));//网格线的颜色
        axisLeft.setGranularity(1f);//最小间隔
        axisLeft.setDrawGridLines(false);
        axisLeft.setTextColor(Color.parseColor("#C0C0C0"));
        /*******数据*********/
        List<Entry> rate = new ArrayList<>();
        for (int i=0; i<4; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Offsets run from −4 for i = 0 to −1 for i = 3, so today itself is never plotted.
            calendar.add(Calendar.DAY_OF_YEAR, -(4-i));
            Date date = calendar.getTime();
            Random rd = new Random();
            // nextInt(100) gives 0 to 99, so each point lies between 100 and 199.
            float rateValue = rd.nextInt(100) + 100;
            rate.add(new Entry(date.getTime(), rateValue));
        }
        LineDataSet lineDataSet = new LineDataSet(rate, null);
        lineDataSet.setColor(getResources().getColor(R.color.colorAccent));
        lineDataSet.setValueTextColor(getResources().getColor(R.color.colorPrimaryDark));
        lineDataSet.setDrawValues(false);//显示圆点
        lineDataSet.setDrawFilled(true);//是否填充颜色
        // This later setColor call replaces the accent color set above as the line color.
        lineDataSet.setColor(Color.parseColor("#F5A623"));//线颜色
        lineDataSet.setCircleColor(Color.parseColor("#F5A623"));//填充的颜色
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.fade_yellow));//渐变背景
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        lineChart.invalidate();//刷新折线图

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the chart reference when the view is destroyed, because the fragment can
        // outlive its view.
        unbinder.unbind();
    }

    /**
     * x轴的值的格式化
     */
    private class LabelFormatter implements IAxisValueFormatter {
        private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The float x value is cast back to milliseconds and printed as a two-digit month, a
            // dash and a two-digit day in the default locale.
            return dateFormat.format(new Date((long) value));
        }
    }
}
