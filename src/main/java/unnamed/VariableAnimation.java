/*
 * Animation that drives a Variable from keyframes read out of XML. parseXml collects AniFrame
 * elements until the closing VariableAnimation tag and sets duration to the largest frame time.
 * applyTime locates the frames surrounding the play time, interpolates linearly between them, and
 * writes the result to target as a string only when it differs from the last value written. Frames
 * are used in the order they were added, so applyTime depends on the XML listing them by ascending
 * time.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VariableAnimation
        extends BaseAnimation
{
    public ExpressionContext property;
    public Variable target;
    public ArrayList<Keyframe> keyframes;

    public long duration;
    public float lastValue;

    public VariableAnimation(ExpressionContext property, Variable target)
    {
        this.property = property;
        this.target = target;
        keyframes = new ArrayList();
        // Starts at Float.MAX_VALUE, so the first computed value is written unless it equals that.
        lastValue = 3.4028235E+38F;
        init();
    }

    @Override
    public long getDuration()
    {
        return duration;
    }

    /**
     * Frames (0, 0) and (100, 10) at playTime 50 go like this: frame 0 sets lastValue1 = 0 and
     * lastTime = 0, then frame 1 yields 0 + 10 × 50/100 = 5. A play time past the last frame ends
     * the loop without writing anything. Before the first frame, values interpolate from 0 at time
     * 0.
     */
    @Override
    public void applyTime(long playTime)
    {
        int num = keyframes.size();
        long lastTime = 0L;
        float lastValue1 = 0.0F;
        for (int i = 0; i < num; i++)
        {
            Keyframe aniFeet = (Keyframe)keyframes.get(i);
            if (playTime > aniFeet.time)
            {
                lastValue1 = aniFeet.value.evaluate();
                lastTime = aniFeet.time;
            }
            else if (playTime == aniFeet.time)
            {
                // Float.equals compares bit patterns, so 0.0 and -0.0 count as different and NaN
                // matches NaN.
                if (!new Float(aniFeet.value.evaluate()).equals(lastValue))
                {
                    target.setValue(aniFeet.value.evaluate() + "");
                    lastValue = aniFeet.value.evaluate();
                }
                break;
            }
            else
            {
                // 在前后两帧之间线性插值
                float value2 = lastValue1 + (aniFeet.value.evaluate() - lastValue1) * ((float)(playTime - lastTime) / (float)(aniFeet.time - lastTime));
                if (!new Float(value2).equals(lastValue))
                {
                    target.setValue(value2 + "");
                    lastValue = value2;
                }
                break;
            }
        }
    }


    /**
     * Case 2 is XmlPullParser.START_TAG. The method returns true on the closing VariableAnimation
     * tag, and false on document end or a caught parser or IO error. A non-numeric time attribute
     * throws NumberFormatException out of the method.
     */
    @Override
    public boolean parseXml(XmlPullParser xmlPullParser)
    {
        try
        {
            int eventType = 0;
            while (((eventType = xmlPullParser.next()) != XmlPullParser.END_DOCUMENT))
            {
                String name = null;
                switch (eventType)
                {
                    case 2:
                        name = xmlPullParser.getName();
                        if (name.equals("AniFrame"))
                        {
                            Expression value = null;
                            String attrString = xmlPullParser.getAttributeValue(null, "value");
                            value = new Expression(property, null, attrString, 0.0f, null, false);
                            // Despite the variable name, applyTime compares this value directly
                            // with the play time.
                            long deltaTime = Long.parseLong(xmlPullParser.getAttributeValue(null, "time"));
                            if (deltaTime > duration) duration = deltaTime;
                            addFrame(value, deltaTime);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = xmlPullParser.getName();
                        if (name.equals("VariableAnimation")) return true;
                        break;
                }
            }
        } catch (XmlPullParserException exception)
        {
            exception.printStackTrace();
        } catch (IOException exception)
        {
            exception.printStackTrace();
        }

        return false;
    }


    /**
     * Appends to the end without sorting or checking for duplicate times.
     */
    public final void addFrame(Expression value, long delta)
    {
        Keyframe aniFeet = new Keyframe(value, delta);
        keyframes.add(aniFeet);
    }

    public static class Keyframe
    {
        public Expression value;
        public long time;

        public Keyframe(Expression value, long time)
        {
            this.value = value;
            this.time = time;
        }
    }
}
